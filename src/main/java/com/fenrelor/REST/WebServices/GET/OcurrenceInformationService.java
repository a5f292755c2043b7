/*
 * Declares a Retrofit GET that fetches one occurrence's information by user, session and
 * occurrence ids; SpecialOcurrenceService uses the same response type.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface OcurrenceInformationService {
	@GET("/OccurrenceInformation/{UserId}/{SessionId}/{OccurrenceId}")
	OccurrenceInformationResponse getResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("OccurrenceId") Long occurrenceId);
}
