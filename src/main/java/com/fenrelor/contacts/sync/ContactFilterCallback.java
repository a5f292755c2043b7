package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of sendChatMessage and passes it to friendView.onMessageSent.
 */
class ContactFilterCallback extends SpiceRequestRunner<SendMessageResponse>
{

    final ContactsPresenter presenter;

    ContactFilterCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.friendView.onMessageSent((SendMessageResponse) null);
    }

    @Override
    protected void onRequestSuccess(SendMessageResponse sendMessageResponse)
    {
        super.onRequestSuccess(sendMessageResponse);
        // A 405 result code logs out and clears the session instead of notifying friendView.
        if (sendMessageResponse.getSendMessageResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.friendView.onMessageSent(sendMessageResponse);
        }
    }
}
