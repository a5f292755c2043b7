package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the result of sendGroupMessage. No loading indicator is involved.
 */
class ContactSearchCallback extends SpiceRequestRunner<SendMessageToChatGroupResponse>
{

    final ContactsPresenter presenter;

    ContactSearchCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException)
    {
        super.onRequestFailure(spiceException);
        // friendView.onGroupMessageSent receives null when the request fails.
        presenter.friendView.onGroupMessageSent((SendMessageToChatGroupResponse) null);
    }

    @Override
    protected void onRequestSuccess(SendMessageToChatGroupResponse sendMessageToChatGroupResponse)
    {
        super.onRequestSuccess(sendMessageToChatGroupResponse);
        // A 405 result code logs out and clears the session, and friendView is not called.
        if (sendMessageToChatGroupResponse.getSendMessageToChatGroupResult().getCode() == 405)
        {
            presenter.manager.clearSession();
            AppUtils.clearSession();
        }
        else
        {
            presenter.friendView.onGroupMessageSent(sendMessageToChatGroupResponse);
        }
    }
}
