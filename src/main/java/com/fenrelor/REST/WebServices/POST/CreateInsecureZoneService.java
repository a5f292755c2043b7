/*
 * Retrofit interface whose synchronous method POSTs a CreateInsecureZoneRequest body to
 * /CreateInsecureZone and returns the parsed CreateInsecureZoneResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.zone.CreateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface CreateInsecureZoneService {
	@POST("/CreateInsecureZone")
	CreateInsecureZoneResponse getInsecureZoneResponse(@Body CreateInsecureZoneRequest request);
}
