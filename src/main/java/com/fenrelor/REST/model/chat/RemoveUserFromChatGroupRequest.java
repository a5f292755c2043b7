/*
 * Request body for removing one member from a chat group. UserId and SessionId name the caller,
 * UserIdToRemove names the member and ChatGroupId names the group. All four are boxed Long, so any
 * left unset stay null.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class RemoveUserFromChatGroupRequest {
	@SerializedName("UserId")
	private Long userId;

	@SerializedName("SessionId")
	private Long sessionId;

	/**
	 * A single id, unlike the list used when adding users.
	 */
	@SerializedName("UserIdToRemove")
	private Long userIdToRemove;

	@SerializedName("ChatGroupId")
	private Long chatGroupId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getUserIdToRemove() {
		return userIdToRemove;
	}

	public void setUserIdToRemove(Long userIdToRemove) {
		this.userIdToRemove = userIdToRemove;
	}

	public Long getChatGroupId() {
		return chatGroupId;
	}

	public void setChatGroupId(Long chatGroupId) {
		this.chatGroupId = chatGroupId;
	}
}
