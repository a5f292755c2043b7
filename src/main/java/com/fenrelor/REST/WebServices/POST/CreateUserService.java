/*
 * Retrofit interface whose blocking method POSTs a UserInfoRequest to /CreateUser and returns
 * CreateUserResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.profile.CreateUserResponse;
import com.fenrelor.REST.model.profile.UserInfoRequest;

import retrofit.http.Body;
import retrofit.http.POST;

public interface CreateUserService {
	@POST("/CreateUser")
	CreateUserResponse getCreateUser(@Body UserInfoRequest request);
}
