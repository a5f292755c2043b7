/*
 * Handles follow replies without giving the view any success result. Its only action beyond onStop
 * is the session-expiry handling.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the follow reply; onStop closes the onStart from followPost on success or failure.
 */
class VisibilityCallback extends SpiceRequestRunner<FollowOccurrenceResponse> {

    final StatusPresenter presenter;

    VisibilityCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final FollowOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        presenter.view.onStop();

        // Code 405 clears the session and runs AppUtils.handleSessionExpired. Other codes are
        // ignored, so a rejected follow is neither reported nor reloaded.
        if (requestResult.getFollowOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
