/*
 * Updates a chat group by sending an UpdateChatGroupRequest through UpdateChatGroupService and
 * returning the UpdateChatGroupResponse when RoboSpice executes the task.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UpdateChatGroupService;
import com.fenrelor.REST.model.chat.UpdateChatGroupRequest;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;

public class UpdateChatGroupTask extends RetrofitSpiceRequest<UpdateChatGroupResponse, UpdateChatGroupService>{

	/**
	 * Kept as passed in and read only on the worker thread when the task runs.
	 */
	private UpdateChatGroupRequest request;
	public UpdateChatGroupTask(UpdateChatGroupRequest request) {
		super(UpdateChatGroupResponse.class, UpdateChatGroupService.class);
		this.request = request;
	}
	@Override
	public UpdateChatGroupResponse loadDataFromNetwork() throws Exception {
		return getService().getResponse(request);
	}
}
