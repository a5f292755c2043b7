/*
 * Sends invitations to existing users by passing a SendInvitationExistsUsersRequest to
 * SendInvitationExistService, returning a SendInvitationExistsUsersResponse; SendInvitationTask
 * does the same with its own request, response and service types.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SendInvitationExistService;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersRequest;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersResponse;

public class SendInvitationExistTask extends RetrofitSpiceRequest<SendInvitationExistsUsersResponse, SendInvitationExistService>{

	private SendInvitationExistsUsersRequest request;
	public SendInvitationExistTask(SendInvitationExistsUsersRequest request) {
		super(SendInvitationExistsUsersResponse.class, SendInvitationExistService.class);
		this.request = request;
	}
	@Override
	public SendInvitationExistsUsersResponse loadDataFromNetwork() throws Exception {
		// The request is forwarded whole to getInvitationExistResult, and its reply is returned
		// unchanged.
		return getService().getInvitationExistResult(request);
	}
}
