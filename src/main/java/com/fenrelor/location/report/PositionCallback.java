/*
 * Delivers the reply to ReportPresenter.createSecureZone and stops the progress started there on
 * both paths. The listener gets null on failure or the full response on success. When the result
 * code is 405 it gets nothing, and the session is cleared and expiry handling runs.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to createSecureZone and forwards it to the listener.
 */
class PositionCallback extends SpiceRequestRunner<CreateSecureZoneResponse> {
    final ReportPresenter outer;
    PositionCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<CreateSecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        // Stopping progress first keeps the view's onStart and onStop calls paired.
        outer.view.onStop();
        // Null marks a failed create for the listener.
        outer.listener.onSecureZoneCreated(null);
    }

    @Override
    protected void onRequestSuccess(final CreateSecureZoneResponse result) {
        super.onRequestSuccess(result);
        outer.view.onStop();
        if(result.getCreateSecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            outer.listener.onSecureZoneCreated(result);
        }
    }
}
