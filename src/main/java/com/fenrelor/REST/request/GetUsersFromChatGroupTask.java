/*
 * Lists the users of a chat group: fetchResponse passes user ID, session ID and chat group ID from
 * the stored UsersInChatGroupRequest to GetUsersFromGhatGroupService.getUsers.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetUsersFromGhatGroupService;
import com.fenrelor.REST.model.chat.UsersInChatGroupRequest;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;

public class GetUsersFromChatGroupTask extends RetrofitSpiceRequest {

    private UsersInChatGroupRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    /**
     * The service class given here must be the same one fetchResponse casts getService to; a
     * mismatch fails with ClassCastException when the task runs.
     */
    public GetUsersFromChatGroupTask(UsersInChatGroupRequest request) {
        super(UsersInChatGroupResponse.class, GetUsersFromGhatGroupService.class);
        this.request = request;
    }

    public UsersInChatGroupResponse fetchResponse() throws Exception {
        return ((GetUsersFromGhatGroupService) getService()).getUsers(this.request.getUserId(), this.request.getSessionId(), this.request.getChatGroupId());
    }
}
