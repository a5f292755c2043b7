/*
 * Creates a chat group by posting a CreateChatGroupRequest through CreateChatGroupService when
 * RoboSpice runs the task, returning a CreateChatGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CreateChatGroupService;
import com.fenrelor.REST.model.chat.CreateChatGroupRequest;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;

public class CreateChatGroupTask extends RetrofitSpiceRequest<CreateChatGroupResponse, CreateChatGroupService>{

	/**
	 * Stored as given, not copied; it is read once, inside loadDataFromNetwork, on the worker
	 * thread.
	 */
	private CreateChatGroupRequest request;
	public CreateChatGroupTask(CreateChatGroupRequest request) {
		super(CreateChatGroupResponse.class, CreateChatGroupService.class);
		this.request = request;
	}
	@Override
	public CreateChatGroupResponse loadDataFromNetwork() throws Exception {
		return getService().getCreateChatResponse(request);
	}
}
