/*
 * Passes the plain comment reply from addComment to statusView.onCommentResult unless the session
 * has expired.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.service.AppUtils;

class StatusReplyCallback extends SpiceRequestRunner<CommentOccurrenceResponse> {

    final StatusPresenter presenter;

    StatusReplyCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // Failure runs only the superclass handling, and neither statusView nor view is told.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final CommentOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // Code 405 clears the session and runs the session-expired handling. Any other code,
        // errors included, goes to the view without the promote step that NoticeCallback applies.
        if (requestResult.getCommentOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.statusView.onCommentResult(requestResult);
        }
    }
}
