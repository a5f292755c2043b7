/*
 * Callback that routes the chat-group list response into ContactsPresenter's groupsHandler, view
 * and session manager. On both paths view.onStop runs before any handler call. Every presenter
 * field it reads must be non-null when the response arrives.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the group list requested by ContactsPresenter.fetchGroups. The loading indicator is
 * hidden on both outcomes.
 */
class ChatGroupsCallback extends SpiceRequestRunner<GetChatGroupsResponse>
{

    final ContactsPresenter presenter;

    ChatGroupsCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.onStop();
        // Null tells groupsHandler that the list could not be loaded.
        presenter.groupsHandler.onGroupsLoaded(null);
    }

    @Override
    protected void onRequestSuccess(GetChatGroupsResponse getChatGroupsResponse)
    {
        super.onRequestSuccess(getChatGroupsResponse);
        // Hiding happens before the code check, so the indicator is also hidden when a 405 clears
        // the session.
        presenter.view.onStop();
        // A 405 result code logs out and clears the session, and groupsHandler is not called.
        if (getChatGroupsResponse.getChatGroupsResult().getCode() == 405)
        {
            // The presenter's manager is cleared before the app-wide AppUtils session.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.groupsHandler.onGroupsLoaded(getChatGroupsResponse);
        }
    }
}
