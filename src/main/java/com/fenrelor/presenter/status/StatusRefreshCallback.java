/*
 * Follows up an occurrence dislike only when the session has expired, and the view receives no
 * result.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.DislikeOccurrenceResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the occurrence dislike reply; onStop closes the onStart from dislikePost on every
 * path.
 */
class StatusRefreshCallback extends SpiceRequestRunner<DislikeOccurrenceResponse> {

    final StatusPresenter presenter;

    StatusRefreshCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final DislikeOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        presenter.view.onStop();

        // Code 405 clears the stored session and runs AppUtils' session-expired handling. Other
        // codes, errors included, end with onStop alone and no reload.
        if (requestResult.getDislikeOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
