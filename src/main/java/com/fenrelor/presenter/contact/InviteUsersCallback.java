/*
 * Receives the reply to inviting existing users and acts only when the response code signals an
 * expired session. It then uses the presenter's manager and the app-wide handler.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the reply to inviting existing users by id; only a 405 reply has an effect.
 */
class InviteUsersCallback extends SpiceRequestRunner<SendInvitationExistsUsersResponse> {

    final ContactPresenter presenter;

    InviteUsersCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);

        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // No presenter or view is notified of a failed request.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final SendInvitationExistsUsersResponse result) {

        // Runs the base success handling before the code is checked; any code but 405 ends here
        // with no further effect.
        super.onRequestSuccess(result);

        // Clears the stored session, then runs the shared session-expired handling.
        if (result.getSendInvitationExistsUsersResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
