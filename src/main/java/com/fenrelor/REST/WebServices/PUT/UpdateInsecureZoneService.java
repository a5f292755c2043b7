/*
 * Retrofit interface whose blocking method PUTs an UpdateInsecureZoneRequest body to
 * /UpdateInsecureZone and returns UpdateInsecureZoneResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.zone.UpdateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UpdateInsecureZoneService {
	@PUT("/UpdateInsecureZone")
	UpdateInsecureZoneResponse getUpdateResponse(@Body UpdateInsecureZoneRequest request);
}
