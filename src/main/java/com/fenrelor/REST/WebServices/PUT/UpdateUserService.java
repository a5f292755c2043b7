/*
 * Retrofit interface with one synchronous call that PUTs an UpdateUserInfoRequest to /UpdateUser
 * and returns UpdateUserResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.profile.UpdateUserInfoRequest;
import com.fenrelor.REST.model.profile.UpdateUserResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UpdateUserService {
	@PUT("/UpdateUser")
	UpdateUserResponse getUpdateUser(@Body UpdateUserInfoRequest request);
}
