/*
 * SpiceRequestRunner subclass that turns the add-members response into calls on its
 * ContactsPresenter, reaching groupListener on failure and on ordinary success. It never calls
 * view.onStop, so it leaves any loading indicator as it is. It reads presenter.groupListener and
 * presenter.manager at delivery time, so both must be set by then.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of addMembers and passes it to groupListener.onMembersAdded.
 */
class AddMembersCallback extends SpiceRequestRunner<AddUserToChatGroupResponse>
{

    final ContactsPresenter presenter;

    AddMembersCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // A failure is delivered as null.
        presenter.groupListener.onMembersAdded(null);
    }

    @Override
    protected void onRequestSuccess(AddUserToChatGroupResponse addUserToChatGroupResponse)
    {
        // The base handler runs first; then the result object is read with no null check, so a
        // response without it throws before groupListener is reached.
        super.onRequestSuccess(addUserToChatGroupResponse);
        // A 405 result code logs out and clears the session instead of notifying groupListener.
        if (addUserToChatGroupResponse.getAddUserToChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.groupListener.onMembersAdded(addUserToChatGroupResponse);
        }
    }
}
