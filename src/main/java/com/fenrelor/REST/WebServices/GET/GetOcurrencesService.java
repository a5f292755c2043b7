/*
 * Declares a Retrofit GET that returns all occurrences for the user and session ids given in the
 * path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetOcurrencesService {
	@GET("/AllOccurrences/{UserId}/{SessionId}")
	AllOccurrencesResponse getOcurrences(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
