/*
 * Request body for inviting users by id, with the caller named by UserId and SessionId.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendInvitationExistsUsersRequest {
	@SerializedName("UserId")
	private String userId;
	@SerializedName("SessionId")
	private String sessionId;
	/**
	 * Sent as a JSON array of strings, so an empty list yields an empty array.
	 */
	@SerializedName("IdsToInvite")
	private ArrayList<String> idsToInvite;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setIdsToInvite(ArrayList<String> idsToInvite) {
		this.idsToInvite = idsToInvite;
	}

}
