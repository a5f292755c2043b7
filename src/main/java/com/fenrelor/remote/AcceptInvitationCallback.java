/*
 * Handles the server's answer to an invitation acceptance for RemotePresenter, reaching its
 * manager and responseHandler fields through the presenter reference.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the invitation-acceptance reply to responseHandler. Status 405 logs out instead, and a failed
 * request produces no view call at all.
 */
class AcceptInvitationCallback extends SpiceRequestRunner<AcceptInvitationResponse> {
    /**
     * Shared presenter whose manager and responseHandler are read only when an answer arrives, not
     * captured here.
     */
    final RemotePresenter presenter;

    AcceptInvitationCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(AcceptInvitationResponse acceptInvitationResponse) {
        super.onRequestSuccess(acceptInvitationResponse);
        // Only the exact code 405 triggers the logout; every other code, error codes included, is
        // passed to the view unchanged.
        if(acceptInvitationResponse.getAcceptInvitationFromMonitorResult().getResponseCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {
        presenter.responseHandler.onAcceptInvitationResponse(acceptInvitationResponse);
    }
}





}
