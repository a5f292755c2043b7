/*
 * Receives the answer to a group message send through SpiceRequestRunner and turns each answer
 * into one of three outcomes: a null notice on failure, a session reset on result code 405, or the
 * response handed to the presenter's conversationListener.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of sendGroupMessage. No loading indicator is involved.
 */
class SendGroupMessageCallback extends SpiceRequestRunner<SendMessageToChatGroupResponse>
{

    /**
     * Shared presenter; its conversationListener is needed on both paths and its manager on the
     * 405 path, so they must be set before the answer arrives.
     */
    final ContactsPresenter presenter;

    SendGroupMessageCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // conversationListener.onGroupMessageSent receives null when the request fails.
        presenter.conversationListener.onGroupMessageSent(null);
    }

    @Override
    protected void onRequestSuccess(SendMessageToChatGroupResponse sendMessageToChatGroupResponse)
    {
        super.onRequestSuccess(sendMessageToChatGroupResponse);
        // A 405 result code logs out and clears the session, and conversationListener is not
        // called.
        if (sendMessageToChatGroupResponse.getSendMessageToChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            // Any other code, error codes included, counts as sent here, so the listener checks
            // the result itself.
            presenter.conversationListener.onGroupMessageSent(sendMessageToChatGroupResponse);
        }
    }
}
