/*
 * Declines an invitation by sending a RejectInvitationRequest through RejectToBeMonitoredService
 * and returning the RejectInvitationResponse as the RoboSpice result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.RejectToBeMonitoredService;
import com.fenrelor.REST.model.invitation.RejectInvitationRequest;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;

public class RejectToBeMonitoredTask extends RetrofitSpiceRequest<RejectInvitationResponse, RejectToBeMonitoredService>{

	private RejectInvitationRequest request;
	public RejectToBeMonitoredTask(RejectInvitationRequest request) {
		super(RejectInvitationResponse.class, RejectToBeMonitoredService.class);
		this.request = request;
	}
	@Override
	public RejectInvitationResponse loadDataFromNetwork() throws Exception {
		// The whole request object goes to getResponse; no fields are unpacked, unlike the tasks
		// that send IDs as separate arguments.
		return getService().getResponse(request);
	}
}
