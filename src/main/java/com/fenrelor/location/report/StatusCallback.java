/*
 * Delivers the reply to ReportPresenter.loadSecureZones. The listener gets the inner result on
 * success and null on failure. When the result code is 405 it gets nothing; instead the session is
 * cleared and expiry handling runs.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.SecureZonesByUserResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to loadSecureZones. It never touches progress because loadSecureZones shows
 * none.
 */
class StatusCallback extends SpiceRequestRunner<SecureZonesByUserResponse> {
    /**
     * Presenter whose listener and manager this callback reads.
     */
    final ReportPresenter outer;
    StatusCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<SecureZonesByUserResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        // Null tells onSecureZonesLoaded that the load failed.
        outer.listener.onSecureZonesLoaded(null);
    }

    @Override
    protected void onRequestSuccess(final SecureZonesByUserResponse result) {
        super.onRequestSuccess(result);
        if(result.getSecureZonesByUserResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            // Only the inner result is passed on, not the response wrapper.
            outer.listener.onSecureZonesLoaded(result.getSecureZonesByUserResult());
        }
    }
}
