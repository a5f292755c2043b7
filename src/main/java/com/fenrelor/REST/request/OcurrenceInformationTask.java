/*
 * Loads one occurrence's details by passing user ID, session ID and occurrence ID from the stored
 * OccurrenceInformationRequest to OcurrenceInformationService.getResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.OcurrenceInformationService;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationRequest;

public class OcurrenceInformationTask extends RetrofitSpiceRequest {

    private OccurrenceInformationRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public OcurrenceInformationTask(OccurrenceInformationRequest request) {
        super(OccurrenceInformationResponse.class, OcurrenceInformationService.class);
        this.request = request;
    }

    public OccurrenceInformationResponse fetchResponse() throws Exception {
        // The three values are read in the service method's parameter order at run time; a null
        // request throws NullPointerException here, which the framework reports as a failure.
        return ((OcurrenceInformationService) getService()).getResponse(this.request.getUserId(), this.request.getSessionId(), this.request.getOccurrenceId());
    }
}
