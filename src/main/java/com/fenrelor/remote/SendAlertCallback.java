/*
 * Chains the alert flow: after an alert is sent, it starts the presenter's session-keys request
 * instead of updating the view itself.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.alert.SendAlertResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the send-alert reply. Status 405 logs out. Any other status calls
 * presenter.requestSessionKeys, which sends a session-keys request.
 */
class SendAlertCallback extends SpiceRequestRunner<SendAlertResponse> {
    final RemotePresenter presenter;

    SendAlertCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }



    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // On failure the chain stops here, and no session-keys request follows.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(SendAlertResponse sendAlertResponse) {
        super.onRequestSuccess(sendAlertResponse);
        if(sendAlertResponse.getSendAlertResult().getStatusCode() == 405 ){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {
            // Runs for every code but 405, server error codes included, so a rejected send still
            // starts the keys request.
            presenter.requestSessionKeys();
        }
    }




}
