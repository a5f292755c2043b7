/*
 * Watches the delete email or phone result only for an expired session. Code 405 clears the
 * manager's session and runs the expired-session handling. The owner is kept only to reach its
 * manager.
 */
package com.fenrelor.presenter.profile;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.DeleteEmailPhoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of AccountApi.deleteEmailOrPhone. Only code 405 has an effect here. Other codes and
 * failures notify nobody.
 */
class StatusCallback extends SpiceRequestRunner<DeleteEmailPhoneResponse> {

    final AccountApi owner;
    StatusCallback(AccountApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }

    @Override
    protected void onRequestSuccess(DeleteEmailPhoneResponse deleteEmailPhoneResponse) {
        super.onRequestSuccess(deleteEmailPhoneResponse);

        // This result type exposes its code through getCode. No return follows the 405 branch
        // because nothing comes after the check.
        if(deleteEmailPhoneResponse.getDeleteEmailPhoneResult().getCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();

        }
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // Only the base runner's failure handling runs, and neither the view nor the listener is
        // touched.
        super.onRequestFailure(spiceException);
    }
}
