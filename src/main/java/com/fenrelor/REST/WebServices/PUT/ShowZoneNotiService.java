/*
 * Retrofit interface with one synchronous method that PUTs a ShowNotificationsRequest to
 * /ShowSecureZonesNotifications and returns its response.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.zone.ShowNotificationsRequest;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface ShowZoneNotiService {
	@PUT("/ShowSecureZonesNotifications")
	ShowSecureZonesNotificationsResponse getResult(@Body ShowNotificationsRequest request);
}
