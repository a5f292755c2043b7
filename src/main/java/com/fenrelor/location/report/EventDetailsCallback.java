/*
 * Ends the progress that ReportPresenter.updateUnsafeZone started. When the update's result code
 * is 405, it also clears the session and runs expiry handling; any other code leaves state as it
 * is.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to updateUnsafeZone. Here only progress and session expiry are acted on; the
 * listener is not called.
 */
class EventDetailsCallback extends SpiceRequestRunner<UpdateInsecureZoneResponse> {
    /**
     * Presenter reference, used for its view and manager only.
     */
    final ReportPresenter outer;
    EventDetailsCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<UpdateInsecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        outer.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final UpdateInsecureZoneResponse result) {
        super.onRequestSuccess(result);
        // onStop comes before the code check, so progress ends even when the session has expired.
        outer.view.onStop();
        if(result.getUpdateInsecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
