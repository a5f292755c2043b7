/*
 * One search hit, with image URL, name and user id read from JSON as strings.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class BasicUser {

	@SerializedName("ImageURL")
	private String imageUrl;
	
	@SerializedName("Name")
	private String name;
	
	@SerializedName("UserId")
	private String userId;
	
	/**
	 * This field has no annotation, so Gson by default maps it by the field name permission;
	 * callers may also set it locally.
	 */
	private boolean permission;

	public boolean getPermission() {
		return permission;
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}
}
