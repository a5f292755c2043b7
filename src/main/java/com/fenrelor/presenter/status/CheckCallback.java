/*
 * Callback for the comment like request from likeComment. It refreshes statusView only when the
 * server answers 200.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;

/**
 * Handles the comment like reply from likeComment; onStop runs on every path.
 */
class CheckCallback extends SpiceRequestRunner<LikeCommentResponse> {

    final StatusPresenter presenter;

    CheckCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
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

        // Only code 200 triggers a reload. Every other code, 405 included, leaves the view and the
        // stored session as they are.
        if (requestResult.getLikeCommentResult().getResponseCode() == 200) {
            presenter.statusView.reload();
        }
    }
}
