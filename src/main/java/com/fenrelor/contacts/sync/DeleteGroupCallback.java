/*
 * Callback that routes the delete-group response into ContactsPresenter's groupsHandler, view and
 * session manager. The order of view.onStop and the handler call differs between the two paths, so
 * a handler cannot rely on the indicator state it sees. Fields of the presenter are read when the
 * response arrives.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the response to ContactsPresenter.deleteGroup and passes it to
 * groupsHandler.onGroupDeleted, or null on failure.
 */
class DeleteGroupCallback extends SpiceRequestRunner<DeleteChatGroupResponse>
{

    final ContactsPresenter presenter;

    DeleteGroupCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // Here the view is told before the loading indicator is hidden.
        presenter.groupsHandler.onGroupDeleted(null);
        presenter.view.onStop();
    }

    @Override
    protected void onRequestSuccess(DeleteChatGroupResponse deleteChatGroupResponse)
    {
        super.onRequestSuccess(deleteChatGroupResponse);
        // On success the indicator is hidden first, the reverse of the failure path, and also
        // before a 405 clears the session.
        presenter.view.onStop();
        // A 405 result code logs out and clears the session, and groupsHandler is not called.
        if (deleteChatGroupResponse.getDeleteChatGroupResult().getCode() == 405)
        {
            // Clears the presenter's manager before AppUtils.
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.groupsHandler.onGroupDeleted(deleteChatGroupResponse);
        }
    }
}
