/*
 * A request body holding the user, session and chat group ids, filled through the setters and
 * written by Gson under the annotated keys.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * These ids are Long and serialize as JSON numbers. Unset ones stay null.
 */
public class UsersInChatGroupRequest {
	@SerializedName("UserId")
	private Long userId;

	@SerializedName("SessionId")
	private Long sessionId;

	/**
	 * ChatGroupId is numeric here, as in DeleteChatGroupRequest, whereas UpdateChatGroupRequest
	 * sends the same key as a string.
	 */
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

	public Long getChatGroupId() {
		return chatGroupId;
	}

	public void setChatGroupId(Long chatGroupId) {
		this.chatGroupId = chatGroupId;
	}
}
