/*
 * Reacts only to session expiry after a special-occurrence like, and a successful like sends
 * nothing to the view.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the special-occurrence like reply; onStop always closes the onStart from
 * likeSpecialPost.
 */
class StatusQueryCallback extends SpiceRequestRunner<LikeOccurrenceResponse> {

    final StatusPresenter presenter;

    StatusQueryCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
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

        // The 405 check reads the special like result, not the plain field that LocationCallback
        // reads for likePost. Any other code is ignored once onStop has run.
        if (requestResult.getLikeSpecialOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
