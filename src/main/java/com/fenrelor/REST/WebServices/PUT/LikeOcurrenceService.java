/*
 * Retrofit interface whose single synchronous call PUTs a LikeOccurrenceRequest to /LikeOccurrence
 * and returns LikeOccurrenceResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface LikeOcurrenceService {
	@PUT("/LikeOccurrence")
	LikeOccurrenceResponse getResult(@Body LikeOccurrenceRequest request);
}
