/*
 * Retrofit interface whose single synchronous call POSTs a CreateSecureZoneRequest to
 * /CreateSecureZone and returns the parsed response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.zone.CreateSecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface CreateSecureZoneService {
	@POST("/CreateSecureZone")
	CreateSecureZoneResponse getzoneResponse(@Body CreateSecureZoneRequest request);
}
