/*
 * Routes the user update result of AccountApi.updateUser. A status code of 405 clears the session
 * and runs the expired-session handling. Any other code, success or not, goes to
 * listener.onUpdateUserResponse, and the listener has to inspect it.
 */
package com.fenrelor.presenter.profile;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.UpdateUserResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the user update result for AccountApi.updateUser.
 */
class UpdateCallback extends SpiceRequestRunner<UpdateUserResponse> {

    final AccountApi owner;
    UpdateCallback(AccountApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }

    @Override
    protected void onRequestSuccess(UpdateUserResponse updateUserResponse) {
        super.onRequestSuccess(updateUserResponse);

        // A 405 returns before the listener call, so the update screen gets no result after the
        // session is cleared.
        if(updateUserResponse.getUpdateUserResult().getStatusCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }
       owner.listener.onUpdateUserResponse(updateUserResponse);
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // A failed request is reported as onUpdateUserResponse(null).
        owner.listener.onUpdateUserResponse(null);
    }
}
