/*
 * Request body naming the acting user, the user to remove and the session, all as primitive longs
 * with public fields and accessors.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;

public class RemoveUserFromGroupRequest {

	@SerializedName("UserId")
	public long userId;
	
	/**
	 * Kept separate from userId; when unset, both are sent as 0.
	 */
	@SerializedName("UserIdToRemove")
	public long userIdToRemove;
	
	@SerializedName("SessionId")
	public long sessionId;
	
	public long getSessionId() {
		return sessionId;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getUserIdToRemove() {
		return userIdToRemove;
	}

	public void setUserIdToRemove(long userIdToRemove) {
		this.userIdToRemove = userIdToRemove;
	}
}
