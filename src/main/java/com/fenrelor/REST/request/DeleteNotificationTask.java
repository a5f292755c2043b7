/*
 * RoboSpice request that runs one DeleteNotificationService.getResponse call through Retrofit and
 * yields the NotificationReadedResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DeleteNotificationService;
import com.fenrelor.REST.model.notification.NotificationReadedResponse;
import com.fenrelor.REST.model.notification.NotificationRequest;

public class DeleteNotificationTask extends RetrofitSpiceRequest {
    private NotificationRequest request;

    public DeleteNotificationTask(NotificationRequest request) {
        super(NotificationReadedResponse.class, DeleteNotificationService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        // RoboSpice calls this; loadResponse gives the same call with a typed result.
        return loadResponse();
    }

    public NotificationReadedResponse loadResponse() throws Exception {
        // Unlike the zone tasks, the id of the item comes last: user id, session id, then
        // notification id.
        return ((DeleteNotificationService) getService())
                .getResponse(request.getUserId(), request.getSessionId(), request.getNotificationId());
    }
}
