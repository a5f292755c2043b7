/*
 * Wrapper for the invite-by-id reply, filled from the SendInvitationExistsUsersResult key; the
 * field is null when that key is absent.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class SendInvitationExistsUsersResponse {
	@SerializedName("SendInvitationExistsUsersResult")
	private SendInvitationExistsUsersResult sendInvitationExistsUsersResult;

	public SendInvitationExistsUsersResult getSendInvitationExistsUsersResult() {
		return sendInvitationExistsUsersResult;
	}

}
