/*
 * Registers a user by sending a UserInfoRequest through CreateUserService and returning the
 * CreateUserResponse as the task result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CreateUserService;
import com.fenrelor.REST.model.profile.CreateUserResponse;
import com.fenrelor.REST.model.profile.UserInfoRequest;

public class CreateUserTask extends RetrofitSpiceRequest<CreateUserResponse, CreateUserService>{

	private UserInfoRequest request;
	public CreateUserTask(UserInfoRequest request) {
		super(CreateUserResponse.class, CreateUserService.class);
		this.request = request;
	}
	@Override
	public CreateUserResponse loadDataFromNetwork() throws Exception {
		// Runs off the main thread under RoboSpice, so the blocking Retrofit call is allowed here.
		return getService().getCreateUser(request);
	}
}
