package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the member list from loadGroupMembers and passes it to chatView.onSelectedLoaded.
 */
class ContactStatusCallback extends SpiceRequestRunner<UsersInChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactStatusCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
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
        super.onRequestSuccess(usersInChatGroupResponse);
        // The loading indicator is hidden before the result code is checked, so it is hidden on
        // logout too.
        presenter.view.onStop();
        // A 405 result code logs out and clears the session instead of notifying chatView.
        if (usersInChatGroupResponse.getUsersInChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.chatView.onSelectedLoaded(usersInChatGroupResponse);
        }
    }
}
