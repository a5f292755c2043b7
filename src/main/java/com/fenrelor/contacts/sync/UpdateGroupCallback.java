/*
 * Receives the answer to a group update through SpiceRequestRunner; after the base handling, a
 * success goes straight to the presenter's groupListener and a failure stops there.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;

/**
 * Passes the update result to groupListener without checking the result code. A failure reaches no
 * view.
 */
class UpdateGroupCallback extends SpiceRequestRunner<UpdateChatGroupResponse>
{

    final ContactsPresenter presenter;

    /**
     * responseClass is a raw Class handed to SpiceRequestRunner as is, so nothing checks at
     * compile time that it matches UpdateChatGroupResponse.
     */
    UpdateGroupCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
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
    protected void onRequestSuccess(UpdateChatGroupResponse updateChatGroupResponse)
    {
        super.onRequestSuccess(updateChatGroupResponse);
        presenter.groupListener.onGroupModified(updateChatGroupResponse);
    }
}
