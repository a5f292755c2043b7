/*
 * Delivers the reply to ReportPresenter.deleteSecureZone and stops the progress started there. The
 * listener then gets null on failure or the full response on success; a 405 result code instead
 * clears the session and runs expiry handling.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to deleteSecureZone.
 */
class RecordCallback extends SpiceRequestRunner<DeleteSecureZoneResponse> {
    /**
     * Presenter whose view, manager and listener are reached from here.
     */
    final ReportPresenter outer;
    RecordCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<DeleteSecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        outer.view.onStop();
        outer.listener.onSecureZoneDeleted(null);
    }

    @Override
    protected void onRequestSuccess(final DeleteSecureZoneResponse result) {
        super.onRequestSuccess(result);
        outer.view.onStop();
        // Only 405 is handled here; any other code reaches the listener, which has to interpret
        // it.
        if(result.getDeleteSecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            outer.listener.onSecureZoneDeleted(result);
        }
    }
}
