/*
 * Declares a Retrofit DELETE that removes a secure zone; the idCriticalZone argument fills the
 * IdZone placeholder, ahead of the user and session ids.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteSecureZoneService {
	@DELETE("/DeleteSecureZone/{IdZone}/{UserId}/{SessionId}")
	DeleteSecureZoneResponse getDeleteResponse(@Path("IdZone") Long idCriticalZone,@Path("UserId") Long idUser,@Path("SessionId") Long sessionId);
}
