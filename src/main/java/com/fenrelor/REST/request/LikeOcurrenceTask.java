/*
 * Sends an occurrence like by forwarding the stored LikeOccurrenceRequest as it is to
 * LikeOcurrenceService.getResult, returning a LikeOccurrenceResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.LikeOcurrenceService;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;

public class LikeOcurrenceTask extends RetrofitSpiceRequest {

    private LikeOccurrenceRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public LikeOcurrenceTask(LikeOccurrenceRequest request) {
        super(LikeOccurrenceResponse.class, LikeOcurrenceService.class);
        this.request = request;
    }

    public LikeOccurrenceResponse fetchResponse() throws Exception {
        // Nothing is checked or copied before the call, so the service sees the request object
        // exactly as the caller left it.
        return ((LikeOcurrenceService) getService()).getResult(this.request);
    }
}
