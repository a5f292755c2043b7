/*
 * Delivers the occurrence details requested by loadPost to statusView.onDetailsLoaded.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.service.AppUtils;

class PollCallback extends SpiceRequestRunner<OccurrenceInformationResponse> {

    final StatusPresenter presenter;

    PollCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        // Failure is reported as null, so onDetailsLoaded must treat null as a failed load.
        presenter.statusView.onDetailsLoaded(null);
    }

    @Override
    protected void onRequestSuccess(final OccurrenceInformationResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // Code 405 clears the session and starts the session-expired handling without calling the
        // view. Any other code passes the whole reply on unchanged, without the promote step that
        // the special variant uses.
        if (requestResult.getOccurrenceInformationResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.statusView.onDetailsLoaded(requestResult);
        }
    }
}
