package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;
import com.fenrelor.service.AppUtils;

/**
 * Handles the group list requested by ContactsPresenter.showLoading. The loading indicator is
 * hidden on both outcomes.
 */
class ContactDeleteCallback extends SpiceRequestRunner<GetChatGroupsResponse>
{

    final ContactsPresenter presenter;

    ContactDeleteCallback(ContactsPresenter presenter, com.c.a.a.a_2 spiceManager, Class c)
    {
        super(spiceManager, c);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.c.a.a.d.a.e spiceException)
    {
        super.onRequestFailure(spiceException);
        presenter.view.hideLoading();
        // Null tells detailView that the list could not be loaded.
        presenter.detailView.onGroupsLoaded((GetChatGroupsResponse) null);
    }

    @Override
    protected void onRequestSuccess(GetChatGroupsResponse getChatGroupsResponse)
    {
        super.onRequestSuccess(getChatGroupsResponse);
        presenter.view.hideLoading();
        // A 405 result code logs out and clears the session, and detailView is not called.
        if (getChatGroupsResponse.getChatGroupsResult().getCode() == 405)
        {
            presenter.manager.logout();
            AppUtils.clearSession();
        }
        else
        {
            presenter.detailView.onGroupsLoaded(getChatGroupsResponse);
        }
    }
}
