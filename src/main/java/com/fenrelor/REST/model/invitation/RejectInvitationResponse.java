/*
 * Wrapper for the reject reply, read from the RejectInvitationFromMonitorResult key; any other key
 * leaves the field null.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class RejectInvitationResponse {
	@SerializedName("RejectInvitationFromMonitorResult")
	private RejectInvitationResult rejectInvitationFromMonitorResult;

	public RejectInvitationResult getRejectInvitationFromMonitorResult() {
		return rejectInvitationFromMonitorResult;
	}

}
