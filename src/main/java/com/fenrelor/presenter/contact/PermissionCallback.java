/*
 * Receives the contact permission-change reply, runs the base success handling, then checks only
 * for code 405. That code clears the presenter's session through its manager.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.contact.ChangeContactPermissionResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the permission-change reply; failures get only the base handling and no view is
 * notified.
 */
class PermissionCallback extends SpiceRequestRunner<ChangeContactPermissionResponse> {

    /**
     * Only manager is read from the presenter; none of its views is touched.
     */
    final ContactPresenter presenter;

    PermissionCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // A failed request ends here with the base handling alone.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final ChangeContactPermissionResponse requestResult) {

        // Runs for every reply; codes other than 405 need nothing more here, so the caller sees no
        // result.
        super.onRequestSuccess(requestResult);

        // 405 means the session expired: the stored session is cleared before the app-wide handler
        // runs.
        if (requestResult.getChangeContactPermissionResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
