package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of createGroup. No loading indicator was shown, so none is hidden here.
 */
class ContactInviteCallback extends SpiceRequestRunner<CreateChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactInviteCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // Listeners must accept null, which means the group could not be created.
        presenter.chatView.onGroupCreated((CreateChatGroupResponse) null);
    }

    @Override
    protected void onRequestSuccess(CreateChatGroupResponse createChatGroupResponse)
    {
        super.onRequestSuccess(createChatGroupResponse);
        if (createChatGroupResponse.getCreateChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
            // Unlike the other callbacks, a 405 here also closes
            // ChatExtrasMasterViewController.activity after the session is cleared.
            ChatExtrasMasterViewController.activity.finish();
        }
        else
        {
            presenter.chatView.onGroupCreated(createChatGroupResponse);
        }
    }
}
