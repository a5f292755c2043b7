/*
 * Retrofit interface with one synchronous call that POSTs a FollowOccurrenceRequest to
 * /FollowOccurrence and returns the FollowOccurrenceResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.occurrence.FollowOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface FollowOcurrenceService {
	@POST("/FollowOccurrence")
	FollowOccurrenceResponse getFollowResponse(@Body FollowOccurrenceRequest request);
}
