/*
 * Receives the basic profile result. A response code of 405 clears the stored session and starts
 * the expired-session handling without notifying the listener. Any other response is handed to the
 * listener, and a failure is reported as null.
 */
package com.fenrelor.presenter.profile;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the basic profile result requested by AccountApi.requestProfile.
 */
class ChangeCallback extends SpiceRequestRunner<BasicProfileResponse> {

    /**
     * The presenter that started the request. Its manager and listener are read only when the
     * result arrives.
     */
    final AccountApi owner;
    ChangeCallback(AccountApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }

    @Override
    protected void onRequestSuccess(BasicProfileResponse basicProfileResponse) {
        super.onRequestSuccess(basicProfileResponse);

        // A 405 returns before the listener call, so a screen waiting on onProfileResponse gets
        // nothing after the session is cleared.
        if(basicProfileResponse.getBasicProfileResult().getResponseCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }

        owner.listener.onProfileResponse(basicProfileResponse);
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // A failed request is reported as onProfileResponse(null), so the listener must accept null.
        owner.listener.onProfileResponse(null);
    }
}
