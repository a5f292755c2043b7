/*
 * Delivers the reply to ReportPresenter.loadUnsafeZones. On failure the listener gets null; on a
 * 405 result code the session is cleared and expiry handling runs; otherwise the listener gets the
 * inner result object.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.InsecureZonesByUserResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to loadUnsafeZones. It never touches progress because loadUnsafeZones shows
 * none.
 */
class CheckInCallback extends SpiceRequestRunner<InsecureZonesByUserResponse> {
    /**
     * Presenter whose listener and manager fields this callback reads when the reply arrives.
     */
    final ReportPresenter outer;
    CheckInCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<InsecureZonesByUserResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        // Null tells the listener that the load failed.
        outer.listener.onInsecureZonesLoaded(null);
    }

    @Override
    protected void onRequestSuccess(final InsecureZonesByUserResponse result) {
        super.onRequestSuccess(result);
        // A 405 code skips the listener entirely.
        if(result.getInsecureZonesByUserResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            outer.listener.onInsecureZonesLoaded(result.getInsecureZonesByUserResult());
        }
    }
}
