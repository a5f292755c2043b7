/*
 * Receives the add-to-group reply from the request queue and routes it on the response code. It
 * uses the presenter's manager to clear the session and its contactView to deliver results.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the add-to-group reply; every code other than 405 is passed to
 * contactView.onAddFriendResult, whatever its value.
 */
class AddByCodeCallback extends SpiceRequestRunner<AddUserToGroupResponse> {

    /**
     * Source of manager and contactView; both are read when the reply arrives, not at
     * construction.
     */
    final ContactPresenter presenter;

    AddByCodeCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // Only the base handling runs here; contactView is not told the request failed.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final AddUserToGroupResponse requestResult) {

        // Base success handling runs first for every reply, including 405.
        super.onRequestSuccess(requestResult);

        // 405 clears the stored session and triggers session-expired handling instead.
        if (requestResult.getAddUserToGroupResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.contactView.onAddFriendResult(requestResult);
        }
    }
}
