/*
 * Retrofit interface whose blocking method POSTs a LoginRequest to /Login and returns
 * LoginResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.auth.LoginRequest;
import com.fenrelor.REST.model.auth.LoginResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface LoginService {
	@POST("/Login")
	LoginResponse getCreateUserSession(@Body LoginRequest request);
}
