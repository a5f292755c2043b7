/*
 * Wrapper for the accept reply. Its JSON key is AcceptInvitationFromMonitorResult, so a reply
 * keyed any other way leaves the field null.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

public class AcceptInvitationResponse {
	@SerializedName("AcceptInvitationFromMonitorResult")
	private AcceptInvitationResult acceptInvitationFromMonitorResult;

	public AcceptInvitationResult getAcceptInvitationFromMonitorResult() {
		return acceptInvitationFromMonitorResult;
	}

}
