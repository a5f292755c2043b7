package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of addMembers and passes it to chatView.onMembersAdded.
 */
class ContactListCallback extends SpiceRequestRunner<AddUserToChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactListCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.chatView.onMembersAdded((AddUserToChatGroupResponse) null);
    }

    @Override
    protected void onRequestSuccess(AddUserToChatGroupResponse addUserToChatGroupResponse)
    {
        super.onRequestSuccess(addUserToChatGroupResponse);
        // A 405 result code logs out and clears the session instead of notifying chatView.
        if (addUserToChatGroupResponse.getAddUserToChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.chatView.onMembersAdded(addUserToChatGroupResponse);
        }
    }
}
