package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.LogoutResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the logout result for SettingsApi.reset.
 */
class AccountCallback extends SpiceRequestRunner<LogoutResponse> {

    final SettingsApi owner;
    AccountCallback(SettingsApi object, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = object;
    }


    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // Progress is hidden first on every path, the 405 path included.
        owner.view.onStop();
        // A failed request is reported as onStatusResult(null).
        owner.listener.onStatusResult(null);
    }

    @Override
    protected void onRequestSuccess(LogoutResponse logoutResponse) {
        super.onRequestSuccess(logoutResponse);
        owner.view.onStop();

        // Code 405 clears the session and runs expiry handling instead of calling the listener.
        if(logoutResponse.getLogoutResult().getResponseCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;

        }

        owner.listener.onStatusResult(logoutResponse);
    }

}
