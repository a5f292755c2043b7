/*
 * Handles the reply to likePost. The view receives no result on success, and the only follow-up is
 * session handling.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the occurrence like reply; onStop runs first on both paths to close the onStart from
 * likePost.
 */
class LocationCallback extends SpiceRequestRunner<LikeOccurrenceResponse> {

    final StatusPresenter presenter;

    LocationCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final LikeOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        presenter.view.onStop();

        // Code 405 clears the stored session and runs the app's session-expired handling. Every
        // other code, errors included, is ignored, so the view does not refresh after a like.
        if (requestResult.getLikeOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
