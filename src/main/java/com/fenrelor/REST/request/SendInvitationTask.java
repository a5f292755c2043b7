/*
 * Sends an invitation by passing a SendInvitationRequest to SendInvitationService when RoboSpice
 * executes the task, returning the SendInvitationResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SendInvitationService;
import com.fenrelor.REST.model.invitation.SendInvitationRequest;
import com.fenrelor.REST.model.invitation.SendInvitationResponse;

public class SendInvitationTask extends RetrofitSpiceRequest<SendInvitationResponse, SendInvitationService>{

	private SendInvitationRequest request;
	public SendInvitationTask(SendInvitationRequest request) {
		// The response and service classes must pair with the generic arguments, since RoboSpice
		// cannot recover those types at runtime.
		super(SendInvitationResponse.class, SendInvitationService.class);
		this.request = request;
	}
	@Override
	public SendInvitationResponse loadDataFromNetwork() throws Exception {
		return getService().getInvitationResult(request);
	}
}
