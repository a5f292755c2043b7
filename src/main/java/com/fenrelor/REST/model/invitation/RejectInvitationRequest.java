/*
 * Request body for rejecting an invitation, with the same three string fields and JSON keys as the
 * accept request: UserId, SessionId and InvitationId.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class RejectInvitationRequest {
	@SerializedName("UserId")
	private String userId;
	@SerializedName("SessionId")
	private String sessionId;
	@SerializedName("InvitationId")
	private String invitationId;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setInvitationId(String invitationId) {
		this.invitationId = invitationId;
	}

}
