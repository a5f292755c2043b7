/*
 * Sends an AcceptInvitationRequest through AcceptToBeMonitoredService as a RoboSpice request. The
 * constructor registers the response and service types; fetchResponse, run by loadDataFromNetwork,
 * passes the whole request object to the service.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.AcceptToBeMonitoredService;
import com.fenrelor.REST.model.invitation.AcceptInvitationRequest;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;

public class AcceptToBeMonitoredTask extends RetrofitSpiceRequest {

    private AcceptInvitationRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public AcceptToBeMonitoredTask(AcceptInvitationRequest request) {
        super(AcceptInvitationResponse.class, AcceptToBeMonitoredService.class);
        this.request = request;
    }

    public AcceptInvitationResponse fetchResponse() throws Exception {
        // The cast matches the service class given to super, so the two must change together or
        // the cast fails at run time.
        return ((AcceptToBeMonitoredService) getService()).getMonitoredResponse(this.request);
    }
}
