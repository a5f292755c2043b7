package com.fenrelor.REST.request;

import com.c.a.a.f.c.a_2;
import com.fenrelor.REST.WebServices.GET.LastMessageService;
import com.fenrelor.REST.model.chat.LastMessageRequest;
import com.fenrelor.REST.model.chat.LastMessageResponse;

public class LastMessageTask extends a_2 {

    private LastMessageRequest request;

    // Called by the request framework to run the call
    @Override
    public Object a() throws Exception {
        return fetchResponse();
    }

    public LastMessageTask(LastMessageRequest request) {
        super(LastMessageResponse.class, LastMessageService.class);
        this.request = request;
    }

    public LastMessageResponse fetchResponse() throws Exception {
        // User and session ids are read only when the task runs, so the request needs to be
        // non-null and filled in by then.
        return ((LastMessageService) h()).getLastMessage(this.request.getUserId(), this.request.getSessionId());
    }
}
