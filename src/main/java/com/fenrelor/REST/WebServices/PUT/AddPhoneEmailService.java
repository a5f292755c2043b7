/*
 * Retrofit interface whose one synchronous method PUTs an EmailPhoneRequest to /AddEmailPhone and
 * returns AddEmailPhoneResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;
import com.fenrelor.REST.model.profile.EmailPhoneRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface AddPhoneEmailService {
	@PUT("/AddEmailPhone")
	AddEmailPhoneResponse getEmailPhoneResult(@Body EmailPhoneRequest request);
}
