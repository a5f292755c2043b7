/*
 * Callback that routes the latest-messages response into ContactsPresenter's conversationsHandler
 * and session manager. Neither path calls view.onStop, so it leaves the loading indicator
 * unchanged. handleConversationList therefore gets either null or a response whose result code is
 * not 405.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of loadLastMessages and passes it to
 * conversationsHandler.handleConversationList.
 */
class LastMessagesCallback extends SpiceRequestRunner<LastMessageResponse>
{

    final ContactsPresenter presenter;

    LastMessagesCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.conversationsHandler.handleConversationList(null);
    }

    @Override
    protected void onRequestSuccess(LastMessageResponse lastMessageResponse)
    {
        // The base handler runs first; getLastMessageResult is then read with no null check, so a
        // successful response must always carry it.
        super.onRequestSuccess(lastMessageResponse);
        // A 405 result code logs out and clears the session instead of notifying
        // conversationsHandler.
        if (lastMessageResponse.getLastMessageResult().getCode() == 405)
        {
            // Clears the presenter's manager before the AppUtils session.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.conversationsHandler.handleConversationList(lastMessageResponse);
        }
    }
}
