/*
 * Declares a Retrofit GET that fetches a basic profile for the user and session ids, the same
 * parameters OptimizedProfileService takes.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.profile.BasicProfileResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface ProfileService {
	@GET("/BasicProfile/{UserId}/{SessionId}")
	BasicProfileResponse getProfile(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
