/*
 * Request body for the group list, naming the caller by UserId and SessionId; both are boxed Long,
 * so unset values stay null.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class GetChatGroupsRequest {
	@SerializedName("UserId")
	private Long userId;

	@SerializedName("SessionId")
	private Long sessionId;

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
}
