package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of updateStatus and hides the loading indicator on both outcomes.
 */
class ContactFetchCallback extends SpiceRequestRunner<ConversationResponse>
{

    final ContactsPresenter presenter;

    ContactFetchCallback(ContactsPresenter presenter, com.c.a.a.a_2 spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.c.a.a.d.a.e spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.hideLoading();
        // friendView receives null when the request fails.
        presenter.friendView.onConversationResponse((ConversationResponse) null);
    }

    @Override
    protected void onRequestSuccess(ConversationResponse conversationResponse)
    {
        super.onRequestSuccess(conversationResponse);
        presenter.view.hideLoading();
        // A 405 result code logs out and clears the session, and friendView is not called.
        if (conversationResponse.getConversationResult().getCode() == 405)
        {
            presenter.manager.logout();
            AppUtils.clearSession();
        }
        else
        {
            presenter.friendView.onConversationResponse(conversationResponse);
        }
    }
}
