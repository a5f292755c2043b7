/*
 * Logout body pairing a user id with a session id; both are boxed Long, so one that is never set
 * stays null.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class LogoutRequest {
	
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
