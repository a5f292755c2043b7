/*
 * Declares a Retrofit DELETE that closes a session; the user id and the session id to end are sent
 * in the path.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.auth.LogoutResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface LogoutService {
	@DELETE("/Logout/{UserId}/{SessionId}")
	LogoutResponse getCloseSession(@Path("UserId") Long userId,@Path("SessionId") Long sesionId);
}
