/*
 * Delivers the reply to ReportPresenter.createUnsafeZone. It ends the progress started there, then
 * passes the whole response, or null on failure, to the listener unless the result code is 405.
 */
package com.fenrelor.location.report;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to createUnsafeZone and forwards it to the listener.
 */
class DetailedPositionCallback extends SpiceRequestRunner<CreateInsecureZoneResponse> {
    /**
     * Presenter whose view, manager and listener this callback uses.
     */
    final ReportPresenter outer;
    DetailedPositionCallback(ReportPresenter reportPresenter, SpiceManager requestQueue, Class<CreateInsecureZoneResponse> responseClass) {
        super(requestQueue, responseClass);
        outer = reportPresenter;
    }

    @Override
    protected void onRequestFailure(SpiceException e) {
        super.onRequestFailure(e);
        // Runs before the listener on both paths, so the view's progress ends even when the
        // request failed.
        outer.view.onStop();
        outer.listener.onInsecureZoneCreated(null);
    }

    @Override
    protected void onRequestSuccess(final CreateInsecureZoneResponse result) {
        super.onRequestSuccess(result);
        outer.view.onStop();
        if(result.getCreateInsecureZoneResult().getResponseCode()==405) {
            outer.manager.clearSession();
            AppUtils.handleSessionExpired();
        } else {
            // Unlike the list callbacks, this passes the whole response rather than its inner
            // result.
            outer.listener.onInsecureZoneCreated(result);
        }
    }
}
