/*
 * Fetches the last message by passing the user and session IDs from a LastMessageRequest to
 * LastMessageService, returning a LastMessageResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.LastMessageService;
import com.fenrelor.REST.model.chat.LastMessageRequest;
import com.fenrelor.REST.model.chat.LastMessageResponse;

public class LastMessageTask extends RetrofitSpiceRequest {

    private LastMessageRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public LastMessageTask(LastMessageRequest request) {
        super(LastMessageResponse.class, LastMessageService.class);
        this.request = request;
    }

    public LastMessageResponse fetchResponse() throws Exception {
        // The request is dereferenced only here, so a null passed to the constructor goes
        // unnoticed until the task runs.
        return ((LastMessageService) getService()).getLastMessage(this.request.getUserId(), this.request.getSessionId());
    }
}
