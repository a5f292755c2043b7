/*
 * Fetches a conversation by unpacking the stored ConversationRequest into four service arguments:
 * user ID, session ID, the getUserIdTo value and the getMonitor value.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetConversationService;
import com.fenrelor.REST.model.chat.ConversationRequest;
import com.fenrelor.REST.model.chat.ConversationResponse;

public class GetConversationTask extends RetrofitSpiceRequest {

    private ConversationRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetConversationTask(ConversationRequest request) {
        super(ConversationResponse.class, GetConversationService.class);
        this.request = request;
    }

    public ConversationResponse fetchResponse() throws Exception {
        // The arguments follow the service method's parameter order, so reordering them sends
        // values to the wrong parameters; a null request throws NullPointerException here.
        return ((GetConversationService) getService()).getConversation(this.request.getUserId(), this.request.getSessionId(), this.request.getUserIdTo(), this.request.getMonitor());
    }
}
