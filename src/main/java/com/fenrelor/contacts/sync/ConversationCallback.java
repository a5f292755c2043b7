/*
 * Callback that routes the conversation response into ContactsPresenter's view,
 * conversationListener and session manager. view.onStop always comes first, so the listener runs
 * after the indicator call on both paths. The presenter's fields are read when the response
 * arrives, not when the callback is built.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of loadConversation and hides the loading indicator on both outcomes.
 */
class ConversationCallback extends SpiceRequestRunner<ConversationResponse>
{

    final ContactsPresenter presenter;

    ConversationCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.onStop();
        // conversationListener receives null when the request fails.
        presenter.conversationListener.onConversationResponse(null);
    }

    @Override
    protected void onRequestSuccess(ConversationResponse conversationResponse)
    {
        // After the base handler, getConversationResult is used without a null check, so it must
        // be present in every successful response.
        super.onRequestSuccess(conversationResponse);
        presenter.view.onStop();
        // A 405 result code logs out and clears the session, and conversationListener is not
        // called.
        if (conversationResponse.getConversationResult().getCode() == 405)
        {
            // Clears the presenter's manager first, then the AppUtils session.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.conversationListener.onConversationResponse(conversationResponse);
        }
    }
}
