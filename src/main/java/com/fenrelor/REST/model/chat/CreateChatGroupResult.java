/*
 * Group creation reply with a ResponseCode and the new group's id.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class CreateChatGroupResult {
	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * Filled from the ID key.
	 */
	@SerializedName("ID")
	private Long groupId;

	public int getCode() {
		return responseCode;
	}

	public Long getGroupId() {
		return groupId;
	}

}
