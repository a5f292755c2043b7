/*
 * Retrofit interface whose single blocking method POSTs a SendInvitationExistsUsersRequest body to
 * /SendInvitationExistsUsers and returns the parsed SendInvitationExistsUsersResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersRequest;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SendInvitationExistService {
	@POST("/SendInvitationExistsUsers")
	SendInvitationExistsUsersResponse getInvitationExistResult(@Body SendInvitationExistsUsersRequest request);
}
