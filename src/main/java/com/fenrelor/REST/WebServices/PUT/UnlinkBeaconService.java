/*
 * Retrofit interface whose blocking method PUTs a SessionRequest to /UnlinkBeacon and maps the
 * reply to EmptyPayload.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.EmptyPayload;
import com.fenrelor.REST.model.SessionRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UnlinkBeaconService {
	@PUT("/UnlinkBeacon")
	EmptyPayload getUnlinkBeaconResult(@Body SessionRequest request);
}
