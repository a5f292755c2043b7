/*
 * Runs a follow call: fetchResponse hands the whole FollowOccurrenceRequest to
 * FollowOcurrenceService.getFollowResponse, and loadDataFromNetwork returns that result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.FollowOcurrenceService;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceResponse;

public class FollowOcurrenceTask extends RetrofitSpiceRequest {

    private FollowOccurrenceRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public FollowOcurrenceTask(FollowOccurrenceRequest request) {
        super(FollowOccurrenceResponse.class, FollowOcurrenceService.class);
        this.request = request;
    }

    public FollowOccurrenceResponse fetchResponse() throws Exception {
        // A null request reaches the service as null, since nothing checks it here; any exception
        // the service throws surfaces to the framework as a failed request.
        return ((FollowOcurrenceService) getService()).getFollowResponse(this.request);
    }
}
