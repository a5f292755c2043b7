/*
 * Retrofit interface with one synchronous call that POSTs a SendInvitationRequest to
 * /SendInvitation and returns the SendInvitationResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.invitation.SendInvitationRequest;
import com.fenrelor.REST.model.invitation.SendInvitationResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SendInvitationService {
	@POST("/SendInvitation")
	SendInvitationResponse getInvitationResult(@Body SendInvitationRequest request);
}
