/*
 * Retrofit interface whose one blocking method POSTs an AcceptInvitationRequest body to
 * /AcceptInvitationFromMonitor and returns the parsed AcceptInvitationResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.invitation.AcceptInvitationRequest;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AcceptToBeMonitoredService {
	@POST("/AcceptInvitationFromMonitor")
	AcceptInvitationResponse getMonitoredResponse(@Body AcceptInvitationRequest request);
}
