/*
 * Watches the answer to an alert-disabling request sent through RemotePresenter and acts only to
 * end the session when the server reports 405.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.alert.DisableAlertResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to disableAlert's request. Failures are ignored, and success matters only for
 * status 405, which logs out. responseHandler is never called.
 */
class DisableAlertCallback extends SpiceRequestRunner<DisableAlertResponse> {
    final RemotePresenter presenter;

    DisableAlertCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }


    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // Nothing follows the base-class handling, so a failed disable is invisible to the view.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(DisableAlertResponse disableAlertResponse) {
        super.onRequestSuccess(disableAlertResponse);
        // The code is read through getStatusCode; every other value, errors included, ends the
        // call without effect.
        if(disableAlertResponse.getDisableAlertResult().getStatusCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }
    }




}
