/*
 * Retrofit interface with a single synchronous call that PUTs a PositionUpdateRequest to /Position
 * and returns PositionResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.position.PositionResponse;
import com.fenrelor.REST.model.position.PositionUpdateRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UpdatePositionService {
	@PUT("/Position")
	PositionResponse getUpdatePosition(@Body PositionUpdateRequest request);
}
