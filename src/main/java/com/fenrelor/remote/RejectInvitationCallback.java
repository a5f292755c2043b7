/*
 * Reports the server's answer to an invitation rejection to the shared presenter, following the
 * same 405 rule as AcceptInvitationCallback.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the invitation-rejection reply to responseHandler. Status 405 logs out instead, and a failed
 * request produces no view call at all.
 */
class RejectInvitationCallback extends SpiceRequestRunner<RejectInvitationResponse> {
    /**
     * Read for manager and responseHandler when the answer comes, never in the constructor.
     */
    final RemotePresenter presenter;

    RejectInvitationCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // The failure stops at the base class, and the handler never learns of it.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(RejectInvitationResponse rejectInvitationResponse) {
        super.onRequestSuccess(rejectInvitationResponse);
        // A code of exactly 405 ends the session; any other, errors included, reaches
        // onRejectInvitationResponse, which has to check it.
        if (rejectInvitationResponse.getRejectInvitationFromMonitorResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        } else {
            presenter.responseHandler.onRejectInvitationResponse(rejectInvitationResponse);
        }
    }


}
