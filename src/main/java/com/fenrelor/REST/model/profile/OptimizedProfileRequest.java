/*
 * Two boxed ids with getters and setters, written by Gson under UserId and SessionId.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only the user and session ids. Any id left null is omitted from the JSON.
 */
public class OptimizedProfileRequest {
	
	/**
	 * Long rather than long, so an id that was never set is null, not 0.
	 */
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
