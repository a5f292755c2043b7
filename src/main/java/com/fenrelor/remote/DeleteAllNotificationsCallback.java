/*
 * Watches the reply to the delete-all-notifications request for an expired session, using the
 * shared presenter's manager to end it.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.notification.DeleteAllNotificationsResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the delete-all-notifications reply. Failures are ignored, and only status 405 acts, by
 * logging out. responseHandler is never told the result.
 */
class DeleteAllNotificationsCallback extends SpiceRequestRunner<DeleteAllNotificationsResponse> {
    final RemotePresenter presenter;

    DeleteAllNotificationsCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // The failure goes no further than the base class: no retry and no view update follow.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(DeleteAllNotificationsResponse deleteAllNotificationsResponse) {
        super.onRequestSuccess(deleteAllNotificationsResponse);
        // This result type names its code getStatusCode rather than getResponseCode; every code
        // except 405 ends here with nothing done.
        if(deleteAllNotificationsResponse.getDeleteAllNotificationsResult().getStatusCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }
    }




}
