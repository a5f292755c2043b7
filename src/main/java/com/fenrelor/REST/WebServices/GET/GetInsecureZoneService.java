/*
 * Declares a Retrofit GET for insecure zones that takes two user ids; the first fills UserId, the
 * second fills UserIdInsecureZone, and the session id comes last.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.zone.InsecureZonesByUserResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetInsecureZoneService {
	@GET("/InsecureZonesByUser/{UserId}/{UserIdInsecureZone}/{SessionId}")
	InsecureZonesByUserResponse getInsecureZoneResponse(@Path("UserId") Long idInsecureZoneUser,@Path("UserIdInsecureZone") Long idToGetInsecureZones,@Path("SessionId") Long sessionId);
}
