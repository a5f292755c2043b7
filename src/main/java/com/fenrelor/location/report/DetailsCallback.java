/*
 * Delivers the reply to ReportPresenter.deleteUnsafeZone. Progress is stopped on both success and
 * failure. The listener then receives null on failure or the full response on success, except that
 * a 405 result code clears the session and runs expiry handling instead.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to deleteUnsafeZone.
 */
class DetailsCallback extends SpiceRequestRunner<DeleteInsecureZoneResponse> {
    final ReportPresenter outer;
    DetailsCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<DeleteInsecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        outer.view.onStop();
        // Null is the failure signal to onInsecureZoneDeleted.
        outer.listener.onInsecureZoneDeleted(null);
    }

    @Override
    protected void onRequestSuccess(final DeleteInsecureZoneResponse result) {
        super.onRequestSuccess(result);
        outer.view.onStop();
        // On 405 the listener is not called.
        if(result.getDeleteInsecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            outer.listener.onInsecureZoneDeleted(result);
        }
    }
}
