/*
 * Retrofit interface whose blocking method PUTs an UpdateSecureZoneRequest to /UpdateSecureZone
 * and returns the parsed response.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.zone.UpdateSecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateSecureZoneResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UpdateSecureZoneService {
	@PUT("/UpdateSecureZone")
	UpdateSecureZoneResponse getUpdateResponse(@Body UpdateSecureZoneRequest request);
}
