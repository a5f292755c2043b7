/*
 * Callback that routes the create-group response into ContactsPresenter's groupListener, or on a
 * 405 result clears both sessions and closes a screen. Neither path calls view.onStop. Presenter
 * fields are read when the response arrives.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of createGroup. No loading indicator was shown, so none is hidden here.
 */
class CreateGroupCallback extends SpiceRequestRunner<CreateChatGroupResponse>
{

    final ContactsPresenter presenter;

    CreateGroupCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
    {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // Listeners must accept null, which means the group could not be created.
        presenter.groupListener.onGroupCreated(null);
    }

    @Override
    protected void onRequestSuccess(CreateChatGroupResponse createChatGroupResponse)
    {
        super.onRequestSuccess(createChatGroupResponse);
        // The result object is read without a null check; a response lacking it throws before any
        // listener is told.
        if (createChatGroupResponse.getCreateChatGroupResult().getCode() == 405)
        {
            // ChatExtrasMasterViewController.activity must be non-null by the time this branch
            // runs, since finish is called on it directly after both sessions are cleared.
            presenter.manager.clearSession();
            AppUtils.clearSession();
            // Unlike the other callbacks, a 405 here also closes
            // ChatExtrasMasterViewController.activity after the session is cleared.
            ChatExtrasMasterViewController.activity.finish();
        }
        else
        {
            presenter.groupListener.onGroupCreated(createChatGroupResponse);
        }
    }
}
