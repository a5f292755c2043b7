package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the response to ContactsPresenter.deleteGroup and passes it to
 * detailView.onGroupDeleted, or null on failure.
 */
class ContactUpdateCallback extends SpiceRequestRunner<DeleteChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactUpdateCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // Here the view is told before the loading indicator is hidden.
        presenter.detailView.onGroupDeleted((DeleteChatGroupResponse) null);
        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(DeleteChatGroupResponse deleteChatGroupResponse)
    {
        super.onRequestSuccess(deleteChatGroupResponse);
        presenter.view.onStop();
        // A 405 result code logs out and clears the session, and detailView is not called.
        if (deleteChatGroupResponse.getDeleteChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.detailView.onGroupDeleted(deleteChatGroupResponse);
        }
    }
}
