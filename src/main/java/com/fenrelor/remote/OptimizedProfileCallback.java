/*
 * Applies the optimized profile answer in two independent steps: first a logout on 405 or a
 * profile-update call with the inner result, then an update of manager's force-close flag from the
 * login type of that same result.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.OptimizedProfileResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the optimized profile reply and keeps manager's force-close flag in step with the
 * account's login type.
 */
class OptimizedProfileCallback extends SpiceRequestRunner<OptimizedProfileResponse> {
    final RemotePresenter presenter;

    OptimizedProfileCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // A failure changes neither the view nor the force-close flag, which keeps its previous
        // value.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(OptimizedProfileResponse optimizedProfileResponse) {
        super.onRequestSuccess(optimizedProfileResponse);
        if(optimizedProfileResponse.getOptimizedProfileResult().getResponseCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {
            // The handler receives the inner result object, not the whole response that the other
            // callbacks pass.
            presenter.responseHandler.onProfileUpdateResponse(optimizedProfileResponse.getOptimizedProfileResult());
        }
        // This check runs even after a 405 logout. Login type "3" sets force close and "2" clears
        // it; any other value leaves the flag unchanged.
        if (optimizedProfileResponse.getOptimizedProfileResult().getLoginType().equals("3")){

            // Example: replies with login types "3", "1" and "2" in turn leave the flag true,
            // true, then false.
            presenter.manager.setForceClose(true);

        }else if (optimizedProfileResponse.getOptimizedProfileResult().getLoginType().equals("2")){

            presenter.manager.setForceClose(false);
        }
    }




}
