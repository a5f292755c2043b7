/*
 * Retrofit interface whose synchronous call PUTs an OccurrenceActionRequest to /DislikeOccurrence
 * and returns the parsed DislikeOccurrenceResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.DislikeOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceActionRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface DislikeOcurrenceService {
	@PUT("/DislikeOccurrence")
	DislikeOccurrenceResponse getResult(@Body OccurrenceActionRequest request);
}
