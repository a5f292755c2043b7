/*
 * Removes a user from a chat group by sending four IDs from a RemoveUserFromChatGroupRequest
 * through RmFromChatGroupService, with EmptyData as the result type.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.RmFromChatGroupService;
import com.fenrelor.REST.model.chat.EmptyData;
import com.fenrelor.REST.model.chat.RemoveUserFromChatGroupRequest;

public class RmFromChatGroupTask extends RetrofitSpiceRequest<EmptyData, RmFromChatGroupService>{

	private RemoveUserFromChatGroupRequest request;
	public RmFromChatGroupTask(RemoveUserFromChatGroupRequest request) {
		super(EmptyData.class, RmFromChatGroupService.class);
		this.request = request;
	}
	@Override
	public EmptyData loadDataFromNetwork() throws Exception {
		// The order is user ID, session ID, user ID to remove, chat group ID; it must line up with
		// getResult's parameters.
		return getService().getResult(request.getUserId(), request.getSessionId(), request.getUserIdToRemove(), 
				request.getChatGroupId());
	}
}
