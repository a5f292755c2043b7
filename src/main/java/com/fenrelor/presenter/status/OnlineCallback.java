/*
 * Handles the reply to a comment dislike. After the view state begun by dislikeComment ends,
 * statusView reloads only on code 200.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.DislikeCommentResponse;

/**
 * Handles the comment dislike reply from dislikeComment; onStop runs on every path.
 */
class OnlineCallback extends SpiceRequestRunner<DislikeCommentResponse> {

    final StatusPresenter presenter;

    OnlineCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final DislikeCommentResponse requestResult) {

        super.onRequestSuccess(requestResult);

        presenter.view.onStop();

        // Any code other than 200, 405 included, skips the reload and leaves the session alone,
        // unlike the occurrence callbacks that check for 405.
        if (requestResult.getDislikeCommentResult().getResponseCode() == 200) {
            presenter.statusView.reload();
        }
    }
}
