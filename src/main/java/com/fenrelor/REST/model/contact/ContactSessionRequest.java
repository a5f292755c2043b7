/*
 * Request body with boxed Long ids; Gson skips null fields by default, so an unset id is left out
 * rather than sent as 0.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactSessionRequest {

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
