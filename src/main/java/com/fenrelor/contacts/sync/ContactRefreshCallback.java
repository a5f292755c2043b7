package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of loadLastMessages and passes it to syncView.handleConversationList.
 */
class ContactRefreshCallback extends SpiceRequestRunner<LastMessageResponse>
{

    final ContactsPresenter presenter;

    ContactRefreshCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.syncView.handleConversationList((LastMessageResponse) null);
    }

    @Override
    protected void onRequestSuccess(LastMessageResponse lastMessageResponse)
    {
        super.onRequestSuccess(lastMessageResponse);
        // A 405 result code logs out and clears the session instead of notifying syncView.
        if (lastMessageResponse.getLastMessageResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.syncView.handleConversationList(lastMessageResponse);
        }
    }
}
