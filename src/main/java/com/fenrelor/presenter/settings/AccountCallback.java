/*
 * Completes SettingsApi.requestLogout. Each outcome first ends the progress state that the request
 * opened on the view. A 405 then clears the session and runs the expired-session handling, while
 * other responses and failures go to the listener, failures as null.
 */
package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.LogoutResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the logout result for SettingsApi.requestLogout.
 */
class AccountCallback extends SpiceRequestRunner<LogoutResponse> {

    final SettingsApi owner;
    AccountCallback(SettingsApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }


    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        owner.view.onStop();
        // A failed request is reported as onLogoutResult(null).
        owner.listener.onLogoutResult(null);
    }

    @Override
    protected void onRequestSuccess(LogoutResponse logoutResponse) {
        super.onRequestSuccess(logoutResponse);
        // onStop runs before the 405 check, so the progress state is closed even when the session
        // handling takes over.
        owner.view.onStop();

        if(logoutResponse.getLogoutResult().getResponseCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;

        }

        owner.listener.onLogoutResult(logoutResponse);
    }

}
