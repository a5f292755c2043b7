package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetChatGroupsService;
import com.fenrelor.REST.model.chat.GetChatGroupsRequest;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;

public class GetChatGroupsTask extends RetrofitSpiceRequest {

    private GetChatGroupsRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetChatGroupsTask(GetChatGroupsRequest request) {
        super(GetChatGroupsResponse.class, GetChatGroupsService.class);
        this.request = request;
    }

    public GetChatGroupsResponse fetchResponse() throws Exception {
        // User and session ids are read when the task runs, so a null request fails here rather
        // than in the constructor.
        return ((GetChatGroupsService) getService()).getChatGroups(this.request.getUserId(), this.request.getSessionId());
    }
}
