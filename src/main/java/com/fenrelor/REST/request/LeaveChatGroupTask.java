/*
 * Leaves a chat group: fetchResponse passes user ID, session ID and chat group ID from the stored
 * LeaveChatGroupRequest to LeaveChatGroupService.getResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.LeaveChatGroupService;
import com.fenrelor.REST.model.chat.LeaveChatGroupRequest;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;

public class LeaveChatGroupTask extends RetrofitSpiceRequest {

    private LeaveChatGroupRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        // Any exception from fetchResponse propagates unchanged, and the framework reports it as a
        // failed request instead of returning a result.
        return fetchResponse();
    }

    public LeaveChatGroupTask(LeaveChatGroupRequest request) {
        super(LeaveChatGroupResponse.class, LeaveChatGroupService.class);
        this.request = request;
    }

    public LeaveChatGroupResponse fetchResponse() throws Exception {
        return ((LeaveChatGroupService) getService()).getResponse(this.request.getUserId(), this.request.getSessionId(), this.request.getChatGroupId());
    }
}
