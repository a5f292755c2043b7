/*
 * Receives the create-occurrence reply for createOccurrence.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.service.AppUtils;

class StatusCallback extends SpiceRequestRunner<CreateOccurrenceResponse> {

    final StatusPresenter presenter;

    StatusCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        // null marks the failure for onOccurrenceCreated, which has to accept it.
        presenter.statusView.onOccurrenceCreated(null);
    }

    @Override
    protected void onRequestSuccess(final CreateOccurrenceResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // Code 405 means the session has expired. The stored session is cleared, the
        // session-expired handling runs, and the view is not called. Any other code, error codes
        // included, goes to onOccurrenceCreated.
        if (requestResult.getCreateOccurrenceResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.statusView.onOccurrenceCreated(requestResult);
        }
    }
}
