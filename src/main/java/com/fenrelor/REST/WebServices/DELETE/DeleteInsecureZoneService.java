/*
 * Declares a Retrofit DELETE that removes an insecure zone; the zone id comes before the user and
 * session ids in the path.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteInsecureZoneService {
	@DELETE("/DeleteInsecureZone/{IdZone}/{UserId}/{SessionId}")
	DeleteInsecureZoneResponse getDeleteResponse(@Path("IdZone") Long idInsecureZone,@Path("UserId") Long idUser,@Path("SessionId") Long sessionId);
}
