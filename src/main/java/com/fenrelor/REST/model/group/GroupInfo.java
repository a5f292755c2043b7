/*
 * A group's id and name as read from JSON, plus a cached flag set locally.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Ignore;

public class GroupInfo {

	/**
	 * Marked with the ORM's Ignore annotation, so it is not stored as a column.
	 */
	@Ignore
	private boolean cached;

	@SerializedName("GroupId")
	private String groupId;

	@SerializedName("GroupName")
	private String groupName;

	public boolean getCached() {
		return cached;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

}
