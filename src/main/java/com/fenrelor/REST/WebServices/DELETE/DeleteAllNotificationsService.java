/*
 * Declares a Retrofit DELETE that removes all of a user's notifications; the call blocks, and
 * failures surface as a thrown RetrofitError.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.notification.DeleteAllNotificationsResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteAllNotificationsService {
	@DELETE("/DeleteAllNotifications/{UserId}/{SessionId}")
	DeleteAllNotificationsResponse getDeleteResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
