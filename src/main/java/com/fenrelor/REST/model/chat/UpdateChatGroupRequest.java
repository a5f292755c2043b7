/*
 * Request body for changing a chat group's name and image. It names the group by ChatGroupId and
 * the caller by UserId and SessionId. All values are strings, set through setters and read by Gson
 * from the private fields.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class UpdateChatGroupRequest {
	@SerializedName("UserId")
	private String userId;

	@SerializedName("SessionId")
	private String sessionId;

	@SerializedName("ChatGroupId")
	private String chatGroupId;

	@SerializedName("Image")
	private String image;

	@SerializedName("Name")
	private String name;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setChatGroupId(String chatGroupId) {
		this.chatGroupId = chatGroupId;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}
}
