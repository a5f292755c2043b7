/*
 * Receives the answer to a one-to-one message send through SpiceRequestRunner. After the base
 * handling, a failure becomes a null notice, result code 405 resets the session, and every other
 * answer reaches the presenter's conversationListener.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of sendChatMessage and passes it to conversationListener.onMessageSent.
 */
class SendMessageCallback extends SpiceRequestRunner<SendMessageResponse>
{

    /**
     * Shared presenter read only when the answer arrives; its conversationListener must be set by
     * then on every path.
     */
    final ContactsPresenter presenter;

    SendMessageCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.conversationListener.onMessageSent(null);
    }

    @Override
    protected void onRequestSuccess(SendMessageResponse sendMessageResponse)
    {
        super.onRequestSuccess(sendMessageResponse);
        // A 405 result code logs out and clears the session instead of notifying
        // conversationListener.
        if (sendMessageResponse.getSendMessageResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            // Codes other than 405, error codes included, are passed on unchecked, so
            // onMessageSent also sees failures reported by the server.
            presenter.conversationListener.onMessageSent(sendMessageResponse);
        }
    }
}
