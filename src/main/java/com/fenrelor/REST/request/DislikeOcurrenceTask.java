/*
 * Wraps a dislike call: the stored OccurrenceActionRequest goes unchanged to
 * DislikeOcurrenceService.getResult, and the framework receives the DislikeOccurrenceResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.DislikeOcurrenceService;
import com.fenrelor.REST.model.occurrence.DislikeOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceActionRequest;

public class DislikeOcurrenceTask extends RetrofitSpiceRequest {

    private OccurrenceActionRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public DislikeOcurrenceTask(OccurrenceActionRequest request) {
        // The first class is the result type the framework expects; the second is the interface
        // that getService returns later.
        super(DislikeOccurrenceResponse.class, DislikeOcurrenceService.class);
        this.request = request;
    }

    public DislikeOccurrenceResponse fetchResponse() throws Exception {
        return ((DislikeOcurrenceService) getService()).getResult(this.request);
    }
}
