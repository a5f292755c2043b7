/*
 * Synchronous OTKeys call: unlike OpenTokCallback, it blocks the calling thread until Retrofit has
 * parsed the KeysResponse.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.keys.KeysResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenTokService {
	@GET("/OTKeys/{UserId}/{UserIdKeys}/{SessionId}")
	KeysResponse getKeys(@Path("UserId") Long userId, @Path("UserIdKeys") Long userIdKeys,@Path("SessionId") Long sessionId);
}
