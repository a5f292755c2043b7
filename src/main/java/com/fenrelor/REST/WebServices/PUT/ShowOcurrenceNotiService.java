/*
 * Retrofit interface whose blocking call PUTs a PermissionRequest body to
 * /ShowOccurrencesNotifications and returns the parsed ShowOccurrencesNotificationsResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.PermissionRequest;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface ShowOcurrenceNotiService {
	@PUT("/ShowOccurrencesNotifications")
	ShowOccurrencesNotificationsResponse getResult(@Body PermissionRequest request);
}
