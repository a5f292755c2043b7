/*
 * Receives the answer to a leave-group request through SpiceRequestRunner. The base class sees
 * every outcome first, then a success is routed by its result code either to a session reset or to
 * the presenter's conversationsHandler.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of leaveGroup. Only a successful answer reaches
 * conversationsHandler.onGroupLeft.
 */
class LeaveGroupCallback extends SpiceRequestRunner<LeaveChatGroupResponse>
{

    /**
     * Shared presenter whose manager and conversationsHandler are read only when the answer
     * arrives, so both must be set by then.
     */
    final ContactsPresenter presenter;

    LeaveGroupCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(LeaveChatGroupResponse leaveChatGroupResponse)
    {
        super.onRequestSuccess(leaveChatGroupResponse);
        // A 405 result code logs out and clears the session, and conversationsHandler is not
        // called.
        if (leaveChatGroupResponse.getLeaveChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            // Every other code, error codes included, is passed on as is, so onGroupLeft has to
            // read the result itself.
            presenter.conversationsHandler.onGroupLeft(leaveChatGroupResponse);
        }
    }
}
