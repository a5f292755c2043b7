/*
 * Request body with UserId, SessionId and a separate UserIdKeys value, each a boxed Long that
 * stays null until its setter runs.
 */
package com.fenrelor.REST.model.keys;

import com.google.gson.annotations.SerializedName;

public class SessionKeysRequest {

	@SerializedName("UserId")
	private Long userId;
	
	/**
	 * Its own key and field, so setting UserId leaves this one unchanged.
	 */
	@SerializedName("UserIdKeys")
	private Long userIdKeys;
	
	@SerializedName("SessionId")
	private Long sessionId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserIdKeys() {
		return userIdKeys;
	}

	public void setUserIdKeys(Long userIdKeys) {
		this.userIdKeys = userIdKeys;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}
}
