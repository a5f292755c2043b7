/*
 * Delivers the add email or phone outcome to the AccountApi listener. When the result's status
 * code is 405, the stored session is cleared and the expired-session handling runs instead.
 */
package com.fenrelor.presenter.profile;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the add email or phone result for AccountApi.addEmailOrPhone.
 */
class ProfileCallback extends SpiceRequestRunner<AddEmailPhoneResponse> {

    /**
     * The presenter whose manager and listener are used once the result arrives.
     */
    final AccountApi owner;
    ProfileCallback(AccountApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }

    @Override
    protected void onRequestSuccess(AddEmailPhoneResponse addEmailPhoneResponse) {
        super.onRequestSuccess(addEmailPhoneResponse);

        // This result is read with getStatusCode, not the getResponseCode used for the profile
        // result. A 405 returns here, so the listener hears nothing for it.
        if(addEmailPhoneResponse.getAddEmailPhoneResult().getStatusCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }

        owner.listener.onAddEmailPhoneResponse(addEmailPhoneResponse);
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // A failed request is reported as onAddEmailPhoneResponse(null), so the listener must accept null.
        owner.listener.onAddEmailPhoneResponse(null);
    }
}
