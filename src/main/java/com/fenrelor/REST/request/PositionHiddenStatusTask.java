/*
 * Sends a PositionRequest as it is to PositionHiddenStatusService.getResponse and returns the
 * resulting HiddenStatusResponse to the framework.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.PositionHiddenStatusService;
import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.REST.model.position.PositionRequest;

public class PositionHiddenStatusTask extends RetrofitSpiceRequest {

    private PositionRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public PositionHiddenStatusTask(PositionRequest request) {
        super(HiddenStatusResponse.class, PositionHiddenStatusService.class);
        this.request = request;
    }

    public HiddenStatusResponse fetchResponse() throws Exception {
        // The whole request object is forwarded without checks, so a null request reaches the
        // service unchanged.
        return ((PositionHiddenStatusService) getService()).getResponse(this.request);
    }
}
