/*
 * Handles the reply to addSpecialComment and passes it to statusView.onCommentResult unless the
 * session has expired.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.service.AppUtils;

class NoticeCallback extends SpiceRequestRunner<CommentOccurrenceResponse> {

    final StatusPresenter presenter;

    NoticeCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // A failed request reports nothing to statusView, so the view gets neither a comment
        // result nor a null to react to.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final CommentOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // The code is read from the special-occurrence comment result. Code 405 clears the session
        // and runs the session-expired handling.
        if (requestResult.getCommentSpecialOccurrencesResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            //result to view
            requestResult.promoteSpecialOccurrence();
            // The reply has just gone through promoteSpecialOccurrence, so onCommentResult
            // receives it after that step, as StatusPollCallback does for special details.
            presenter.statusView.onCommentResult(requestResult);
        }
    }
}
