/*
 * Catches an expired session in the answer to a one-notification request and uses the presenter's
 * manager to clear it.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.notification.NotificationReadedResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the single-notification reply sent by deleteNotification. Failures are ignored, and only status
 * 405 acts, by logging out and redirecting.
 */
class NotificationReadCallback extends SpiceRequestRunner<NotificationReadedResponse> {
    final RemotePresenter presenter;

    NotificationReadCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }


    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // The failure stops at the base class, and the caller gets no signal.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(NotificationReadedResponse readedResponse) {
        super.onRequestSuccess(readedResponse);
        // The code is read through getStatusCode; any other code, error or not, is discarded
        // without a view update.
        if(readedResponse.getNotificationReadedResult().getStatusCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }
    }




}
