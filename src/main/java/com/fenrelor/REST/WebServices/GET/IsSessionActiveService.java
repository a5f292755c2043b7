/*
 * Declares a Retrofit GET to the IsSessionActive path that reads the reply into EmptyAuthRequest
 * for the given user and session.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.auth.EmptyAuthRequest;

import retrofit.http.GET;
import retrofit.http.Path;

public interface IsSessionActiveService {
	@GET("/IsSessionActive/{UserId}/{SessionId}")
	EmptyAuthRequest getSession(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
