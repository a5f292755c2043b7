/*
 * Passes a user's notification list from the server to the shared presenter's view callback unless
 * the session has expired.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.notification.NotificationsByUserResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers notifications to responseHandler.onNotificationsResponse. Status 405 logs out instead, and a
 * failed request is ignored without a view call.
 */
class NotificationsByUserCallback extends SpiceRequestRunner<NotificationsByUserResponse> {
    /**
     * Supplies manager for the logout and responseHandler for delivery.
     */
    final RemotePresenter presenter;

    NotificationsByUserCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // With no view call on failure, the screen gets no notice that the load ended.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(NotificationsByUserResponse notificationsByUserResponse) {
        super.onRequestSuccess(notificationsByUserResponse);
        // Exactly 405 ends the session; other codes, errors included, go to the handler, which
        // must inspect the code itself.
        if(notificationsByUserResponse.getNotificationsByUserResult().getResponseCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {

                presenter.responseHandler.onNotificationsResponse(notificationsByUserResponse);

        }
    }




}
