/*
 * Retrofit interface with one blocking method that POSTs a CreateOccurrenceRequest to
 * /CreateOccurrence and returns its response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.occurrence.CreateOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface CreateOcurrenceService {
	@POST("/CreateOccurrence")
	CreateOccurrenceResponse getResponse(@Body CreateOccurrenceRequest request);
}
