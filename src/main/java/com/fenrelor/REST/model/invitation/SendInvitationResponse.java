/*
 * Wrapper for the send-invitation reply, filled from SendInvitationResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class SendInvitationResponse {

	@SerializedName("SendInvitationResult")
	private SendInvitationResult sendInvitationResult;

	public SendInvitationResult getSendInvitationResult() {
		return sendInvitationResult;
	}

}
