/*
 * Retrofit interface whose blocking method PUTs a BeaconRequest to /LinkBeacon; the reply maps to
 * the field-less EmptyBody.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.BeaconRequest;
import com.fenrelor.REST.model.EmptyBody;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface LinkBeaconService {
	@PUT("/LinkBeacon")
	EmptyBody getLinkBeaconResult(@Body BeaconRequest request);
}
