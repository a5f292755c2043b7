/*
 * Declares a Retrofit GET to the IsCaducate path for the user and session ids, returning an
 * IsCaducateResponse.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.expiration.IsCaducateResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface IsCaducateService {
	@GET("/IsCaducate/{UserId}/{SessionId}")
	IsCaducateResponse getCaducated(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
