/*
 * Ends the progress that ReportPresenter.updateSecureZone started. When the update's result code
 * is 405, it also clears the session and runs expiry handling; other codes are ignored.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.UpdateSecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to updateSecureZone. Here only progress and session expiry are acted on; the
 * listener is not called.
 */
class EventCallback extends SpiceRequestRunner<UpdateSecureZoneResponse> {
    /**
     * Presenter reference; only its view and manager are used here.
     */
    final ReportPresenter outer;
    EventCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<UpdateSecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        // Failure only stops progress, so this class reports a failed update no further than
        // super.onRequestFailure does.
        outer.view.onStop();
    }

    @Override
    protected void onRequestSuccess(final UpdateSecureZoneResponse result) {
        super.onRequestSuccess(result);
        outer.view.onStop();
        if(result.getUpdateSecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
