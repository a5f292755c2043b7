/*
 * Delivers the special occurrence details from loadSpecialPost to statusView.onDetailsLoaded, the
 * same target that PollCallback uses.
 */
package com.fenrelor.presenter.status;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.service.AppUtils;

class StatusPollCallback extends SpiceRequestRunner<OccurrenceInformationResponse> {

    final StatusPresenter presenter;

    StatusPollCallback(StatusPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        // Failure reports null, as in PollCallback, so the view sees the same failure signal for
        // both loads.
        presenter.statusView.onDetailsLoaded(null);
    }

    @Override
    protected void onRequestSuccess(final OccurrenceInformationResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // The code is read from the special-occurrence result field, not the plain one that
        // PollCallback reads. Code 405 clears the session.
        if (requestResult.getSpecialOccurrenceInformationResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            // Only this path calls promoteSpecialOccurrence before onDetailsLoaded. The plain path
            // in PollCallback hands its reply over as it is.
            requestResult.promoteSpecialOccurrence();
            presenter.statusView.onDetailsLoaded(requestResult);
        }
    }
}
