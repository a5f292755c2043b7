/*
 * After a special comment like, it refreshes statusView only when the server accepts the like with
 * code 200.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;

/**
 * Handles the special-comment like reply; onStop runs on both paths to close the onStart from
 * likeSpecialComment.
 */
class StatusSyncCallback extends SpiceRequestRunner<LikeCommentResponse> {

    final StatusPresenter presenter;

    StatusSyncCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final LikeCommentResponse requestResult) {

        super.onRequestSuccess(requestResult);

        presenter.view.onStop();

        // There is no 405 check here. Any code other than 200 just ends after onStop and leaves
        // the stored session in place.
        if (requestResult.getLikeSpecialOccurrenceCommentResult().getResponseCode() == 200) {
            presenter.statusView.reload();
        }
    }
}
