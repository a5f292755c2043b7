/*
 * Receives the reply to sending an invitation; apart from base handling it acts only on code 405.
 * That code clears the session through the presenter's manager and runs the app-wide
 * session-expired handling.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.invitation.SendInvitationResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the invitation-send reply; no view is told of success or failure.
 */
class SendInvitationCallback extends SpiceRequestRunner<SendInvitationResponse> {

    final ContactPresenter presenter;

    SendInvitationCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);

        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // Base handling only; no retry or view update follows.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final SendInvitationResponse result) {

        // Runs before the code check for every reply, including 405.
        super.onRequestSuccess(result);

        // 405 clears the stored session before handing off to the shared session-expired handling.
        if (result.getSendInvitationResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
