/*
 * Deletes all notifications for a session by passing the user and session IDs held in a
 * UserSession to DeleteAllNotificationsService, returning a DeleteAllNotificationsResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DeleteAllNotificationsService;
import com.fenrelor.REST.model.notification.DeleteAllNotificationsResponse;
import com.fenrelor.REST.model.notification.UserSession;

public class DeleteAllNotificationsTask extends RetrofitSpiceRequest<DeleteAllNotificationsResponse, DeleteAllNotificationsService>{

	private UserSession request;
	public DeleteAllNotificationsTask(UserSession request) {
		super(DeleteAllNotificationsResponse.class, DeleteAllNotificationsService.class);
		this.request = request;
	}
	@Override
	public DeleteAllNotificationsResponse loadDataFromNetwork() throws Exception {
		// The argument order, user ID then session ID, must match getDeleteResponse's parameters;
		// both are plain getter values, so nothing else in UserSession is sent.
		return getService().getDeleteResponse(request.getUserId(), request.getSessionId());
	}
}
