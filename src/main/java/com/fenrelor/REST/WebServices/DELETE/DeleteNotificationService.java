/*
 * Registered as a DELETE, this call targets the NotificationReaded path for one notification id
 * and returns a NotificationReadedResponse.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.notification.NotificationReadedResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteNotificationService {
	@DELETE("/NotificationReaded/{UserId}/{SessionId}/{NotificationId}")
	NotificationReadedResponse  getResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("NotificationId") Long notificationId);
}
