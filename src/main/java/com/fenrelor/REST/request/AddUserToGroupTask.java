/*
 * Wraps one AddUserToGroupRequest as a RoboSpice request that, when executed, passes it whole to
 * getAddUserResult and returns the server's AddUserToGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.AddUserToGroupService;
import com.fenrelor.REST.model.group.AddUserToGroupRequest;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;

public class AddUserToGroupTask extends RetrofitSpiceRequest<AddUserToGroupResponse, AddUserToGroupService>{

	private AddUserToGroupRequest request;
	public AddUserToGroupTask(AddUserToGroupRequest request) {
		super(AddUserToGroupResponse.class, AddUserToGroupService.class);
		this.request = request;
	}
	@Override
	public AddUserToGroupResponse loadDataFromNetwork() throws Exception {
		// No null check is made here, so whatever was given to the constructor is passed straight
		// to the Retrofit call.
		return getService().getAddUserResult(request);
	}
}
