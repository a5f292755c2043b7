/*
 * Requests notifications for a user: the SessionCredentials supplies the user and session IDs that
 * fetchResponse passes to GetNotificationService.getResponse, yielding a
 * NotificationsByUserResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetNotificationService;
import com.fenrelor.REST.model.notification.NotificationsByUserResponse;
import com.fenrelor.REST.model.notification.SessionCredentials;

public class GetNotificationTask extends RetrofitSpiceRequest {

    private SessionCredentials request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetNotificationTask(SessionCredentials request) {
        super(NotificationsByUserResponse.class, GetNotificationService.class);
        this.request = request;
    }

    public NotificationsByUserResponse fetchResponse() throws Exception {
        // The IDs are read when the task runs, not when it is built; a null request fails then
        // with NullPointerException.
        return ((GetNotificationService) getService()).getResponse(this.request.getUserId(), this.request.getSessionId());
    }
}
