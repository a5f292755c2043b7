/*
 * Receives the remove-from-group reply; after base handling the only branch is on code 405. That
 * code clears the stored session through the presenter's manager and hands over to AppUtils.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.group.RemoveUserFromGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the group-removal reply; nothing reaches a view, on success or failure.
 */
class RemoveFriendCallback extends SpiceRequestRunner<RemoveUserFromGroupResponse> {

    /**
     * Used only for its manager, read at the time a 405 reply arrives.
     */
    final ContactPresenter presenter;

    RemoveFriendCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        // Base handling alone; the presenter is not told the removal failed.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final RemoveUserFromGroupResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // On 405 the stored session is cleared first, then the shared session-expired handling
        // runs.
        if (requestResult.getRemoveUserFromGroupResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
    }
}
