/*
 * Declares a Retrofit GET that fetches the notifications for the user and session ids placed in
 * the path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.notification.NotificationsByUserResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetNotificationService {
	@GET("/NotificationsByUser/{UserId}/{SessionId}")
	NotificationsByUserResponse getResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
