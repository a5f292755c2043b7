/*
 * Request body for creating a chat group, built with setters and serialized by Gson from the
 * private fields. All values are sent as strings, including the ids and the image.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class CreateChatGroupRequest {
	@SerializedName("UserId")
	private String userId;

	@SerializedName("SessionId")
	private String sessionId;

	@SerializedName("Name")
	private String name;

	@SerializedName("Image")
	private String image;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
