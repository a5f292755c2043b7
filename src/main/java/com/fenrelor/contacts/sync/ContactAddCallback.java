package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the group conversation to friendView. Listeners must accept null, because failure sends
 * null.
 */
class ContactAddCallback extends SpiceRequestRunner<ConversationChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactAddCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.onStop();
        presenter.friendView.onConversationChatGroupResponse(null);
    }

    @Override
    protected void onRequestSuccess(ConversationChatGroupResponse conversationChatGroupResponse)
    {
        super.onRequestSuccess(conversationChatGroupResponse);
        presenter.view.onStop();
        // A 405 result code logs the user out and clears the session instead of notifying
        // friendView.
        if (conversationChatGroupResponse.getConversationChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.friendView.onConversationChatGroupResponse(conversationChatGroupResponse);
        }
    }
}
