/*
 * Callback that routes the group conversation response into ContactsPresenter's view,
 * conversationListener and session manager. It uses onConversationChatGroupResponse, the group
 * counterpart of the call ConversationCallback makes on the same listener. view.onStop runs before
 * the listener on both paths.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the group conversation to conversationListener. Listeners must accept null, because
 * failure sends null.
 */
class GroupConversationCallback extends SpiceRequestRunner<ConversationChatGroupResponse>
{

    final ContactsPresenter presenter;

    GroupConversationCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.onStop();
        presenter.conversationListener.onConversationChatGroupResponse(null);
    }

    @Override
    protected void onRequestSuccess(ConversationChatGroupResponse conversationChatGroupResponse)
    {
        // After the base handler, getConversationChatGroupResult is read unchecked, so every
        // successful response must include it.
        super.onRequestSuccess(conversationChatGroupResponse);
        presenter.view.onStop();
        // A 405 result code logs the user out and clears the session instead of notifying
        // conversationListener.
        if (conversationChatGroupResponse.getConversationChatGroupResult().getCode() == 405)
        {
            // The presenter's manager is cleared first, then the AppUtils session; no screen is
            // closed here, unlike CreateGroupCallback.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.conversationListener.onConversationChatGroupResponse(conversationChatGroupResponse);
        }
    }
}
