/*
 * Declares a Retrofit GET for secure zones that takes two user ids and no session id; the second
 * id fills UserIdCriticalZone.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.zone.SecureZonesByUserResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetSecureZoneService {
	@GET("/SecureZonesByUser/{UserId}/{UserIdCriticalZone}")
	SecureZonesByUserResponse getZoneResult(@Path("UserId") Long idCriticalZoneUser,@Path("UserIdCriticalZone") Long idToGetCriticalZones);
}
