/*
 * Retrofit interface whose blocking method PUTs a ResetPasswordRequest to /ResetPassword and
 * returns ResetPasswordResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.auth.ResetPasswordRequest;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface RecoverPasswordService {
	@PUT("/ResetPassword")
	ResetPasswordResponse getRecoverResponse(@Body ResetPasswordRequest request);
}
