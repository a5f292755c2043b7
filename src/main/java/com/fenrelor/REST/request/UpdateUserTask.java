/*
 * Updates a user's profile by sending an UpdateUserInfoRequest through UpdateUserService and
 * returning the UpdateUserResponse as the task result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UpdateUserService;
import com.fenrelor.REST.model.profile.UpdateUserInfoRequest;
import com.fenrelor.REST.model.profile.UpdateUserResponse;

public class UpdateUserTask extends RetrofitSpiceRequest<UpdateUserResponse, UpdateUserService>{

	private UpdateUserInfoRequest request;
	public UpdateUserTask(UpdateUserInfoRequest request) {
		super(UpdateUserResponse.class, UpdateUserService.class);
		this.request = request;
	}
	@Override
	public UpdateUserResponse loadDataFromNetwork() throws Exception {
		// The reply is returned unchanged, and RoboSpice delivers it to the request listener.
		return getService().getUpdateUser(request);
	}
}
