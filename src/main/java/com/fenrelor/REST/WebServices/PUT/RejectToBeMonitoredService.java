/*
 * Retrofit interface with a single synchronous method that PUTs a RejectInvitationRequest to
 * /RejectInvitationFromMonitor and returns its response.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.invitation.RejectInvitationRequest;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface RejectToBeMonitoredService {
	@PUT("/RejectInvitationFromMonitor")
	RejectInvitationResponse getResponse(@Body RejectInvitationRequest request);
}
