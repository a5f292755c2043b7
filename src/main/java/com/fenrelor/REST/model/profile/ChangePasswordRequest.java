/*
 * Password change body with user id, session id and the old password; both ids are primitive long.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

	/**
	 * Primitive, so an id that is never set is sent as 0 rather than left out; the same holds for
	 * SessionId.
	 */
	@SerializedName("UserId")
	private long userId;
	
	@SerializedName("SessionId")
	private long sessionId;
	
	@SerializedName("OldPassword")
	private String oldPassword;

	public long getUserId() {
		return userId;
	}

	public long getSessionId() {
		return sessionId;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
}
