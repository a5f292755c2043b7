/*
 * Declares a Retrofit GET to the OptimizedProfile path that returns an OptimizedProfileResponse
 * for the user and session ids.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.profile.OptimizedProfileResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OptimizedProfileService {
	@GET("/OptimizedProfile/{UserId}/{SessionId}")
	OptimizedProfileResponse getProfile(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
