/*
 * Deletes a chat group by unpacking user, session and chat group IDs from a DeleteChatGroupRequest
 * and passing them to DeleteChatGroupService, returning a DeleteChatGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DeleteChatGroupService;
import com.fenrelor.REST.model.chat.DeleteChatGroupRequest;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;

public class DeleteChatGroupTask extends RetrofitSpiceRequest<DeleteChatGroupResponse, DeleteChatGroupService>{

	private DeleteChatGroupRequest request;
	public DeleteChatGroupTask(DeleteChatGroupRequest request) {
		super(DeleteChatGroupResponse.class, DeleteChatGroupService.class);
		this.request = request;
	}
	@Override
	public DeleteChatGroupResponse loadDataFromNetwork() throws Exception {
		// The order is user ID, session ID, chat group ID; if the getters share a type, swapping
		// them would still compile.
		return getService().getResponse(request.getUserId(), request.getSessionId(), request.getChatGroupId());
	}
}
