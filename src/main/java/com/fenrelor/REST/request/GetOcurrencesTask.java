/*
 * Loads occurrences by passing the user and session IDs from a UserSessionRequest to
 * GetOcurrencesService.getOcurrences, returning an AllOccurrencesResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetOcurrencesService;
import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;
import com.fenrelor.REST.model.occurrence.UserSessionRequest;

public class GetOcurrencesTask extends RetrofitSpiceRequest {

    private UserSessionRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetOcurrencesTask(UserSessionRequest request) {
        super(AllOccurrencesResponse.class, GetOcurrencesService.class);
        this.request = request;
    }

    public AllOccurrencesResponse fetchResponse() throws Exception {
        // Values are taken from the request only at run time, so the object must remain non-null
        // until the framework executes the task.
        return ((GetOcurrencesService) getService()).getOcurrences(this.request.getUserId(), this.request.getSessionId());
    }
}
