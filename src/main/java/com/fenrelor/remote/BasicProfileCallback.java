/*
 * Turns the outcome of the basic-profile request into one responseHandler call or a logout, and
 * hands the handler null when the request itself fails.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the basic profile to responseHandler, or null when the request fails. Status 405 logs out, and
 * the view gets no call.
 */
class BasicProfileCallback extends SpiceRequestRunner<BasicProfileResponse> {
    final RemotePresenter presenter;

    BasicProfileCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // Null is the handler's only sign that no answer came, so onBasicProfileResponse must
        // accept a null argument.
        presenter.responseHandler.onBasicProfileResponse(null);
    }

    @Override
    protected void onRequestSuccess(BasicProfileResponse basicResponse) {
        super.onRequestSuccess(basicResponse);

            // The session is cleared before the login screen opens, and the view is not updated on
            // this branch.
            if(basicResponse.getBasicProfileResult().getResponseCode() == 405){
                presenter.manager.clearSession();
                AppUtils.redirectToLogin();
            }else {

                presenter.responseHandler.onBasicProfileResponse(basicResponse);

            }

    }




}
