/*
 * Retrofit interface whose synchronous call PUTs the same LikeOccurrenceRequest as
 * LikeOcurrenceService, but to /LikeSpecialOccurrence.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface SpecialLikeOcurrenceService {
	@PUT("/LikeSpecialOccurrence")
	LikeOccurrenceResponse getResult(@Body LikeOccurrenceRequest request);
}
