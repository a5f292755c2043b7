/*
 * Retrofit interface with one synchronous call that PUTs a PositionRequest to
 * /ChangePositionHiddenStatus and returns HiddenStatusResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.REST.model.position.PositionRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface PositionHiddenStatusService {
	@PUT("/ChangePositionHiddenStatus")
	HiddenStatusResponse getResponse(@Body PositionRequest request);
}
