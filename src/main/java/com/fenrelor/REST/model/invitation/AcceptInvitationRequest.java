/*
 * Request body for accepting an invitation. It names the caller by UserId and SessionId and the
 * invitation by InvitationId; all three are strings set through setters.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class AcceptInvitationRequest {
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
