/*
 * Request body for a conversation fetch. It names the caller by UserId and SessionId and the other
 * party by UserIdTo. All fields are boxed, so any left unset stay null.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ConversationRequest {
	@SerializedName("UserId")
	private Long userId;

	@SerializedName("SessionId")
	private Long sessionId;

	@SerializedName("UserIdTo")
	private Long userIdTo;

	/**
	 * Boxed, so an unset Monitor is null rather than false.
	 */
	@SerializedName("Monitor")
	private Boolean monitor;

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

	public Long getUserIdTo() {
		return userIdTo;
	}

	public void setUserIdTo(Long userIdTo) {
		this.userIdTo = userIdTo;
	}

	public Boolean getMonitor() {
		return monitor;
	}

	public void setMonitor(Boolean monitor) {
		this.monitor = monitor;
	}
}
