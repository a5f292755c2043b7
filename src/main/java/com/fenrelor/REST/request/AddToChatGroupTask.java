/*
 * Posts an AddUserToChatGroupRequest through the AddToChatGroupService Retrofit interface when
 * RoboSpice executes the task, yielding an AddUserToChatGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.AddToChatGroupService;
import com.fenrelor.REST.model.chat.AddUserToChatGroupRequest;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;

public class AddToChatGroupTask extends RetrofitSpiceRequest<AddUserToChatGroupResponse, AddToChatGroupService>{

	private AddUserToChatGroupRequest request;
	public AddToChatGroupTask(AddUserToChatGroupRequest request) {
		// The response class must agree with the first type argument, and the service class names
		// the Retrofit interface that getService() later returns.
		super(AddUserToChatGroupResponse.class, AddToChatGroupService.class);
		this.request = request;
	}
	@Override
	public AddUserToChatGroupResponse loadDataFromNetwork() throws Exception {
		return getService().getResult(request);
	}
}
