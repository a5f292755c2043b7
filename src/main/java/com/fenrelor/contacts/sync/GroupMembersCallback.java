/*
 * Callback that routes the member list of a chat group into ContactsPresenter's view,
 * groupListener and session manager. The success path hides the indicator and then either clears
 * both sessions on a 405 or passes the list on. Presenter fields are read when the response
 * arrives.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the member list from loadGroupMembers and passes it to groupListener.onSelectedLoaded.
 */
class GroupMembersCallback extends SpiceRequestRunner<UsersInChatGroupResponse>
{

    final ContactsPresenter presenter;

    GroupMembersCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(UsersInChatGroupResponse usersInChatGroupResponse)
    {
        // The base handler runs before view.onStop, and the result object is then read without a
        // null check.
        super.onRequestSuccess(usersInChatGroupResponse);
        // The loading indicator is hidden before the result code is checked, so it is hidden on
        // logout too.
        presenter.view.onStop();
        // A 405 result code logs out and clears the session instead of notifying groupListener.
        if (usersInChatGroupResponse.getUsersInChatGroupResult().getCode() == 405)
        {
            // The presenter's manager is cleared before the app-wide AppUtils session.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.groupListener.onSelectedLoaded(usersInChatGroupResponse);
        }
    }
}
