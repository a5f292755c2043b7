/*
 * Retrofit interface whose synchronous method PUTs an EmailPhoneUpdateRequest to /DeleteEmailPhone
 * and returns DeleteEmailPhoneResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.profile.DeleteEmailPhoneResponse;
import com.fenrelor.REST.model.profile.EmailPhoneUpdateRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface DeletePhoneEmailService {
	@PUT("/DeleteEmailPhone")
	DeleteEmailPhoneResponse getEmailPhoneResult(@Body EmailPhoneUpdateRequest request);
}
