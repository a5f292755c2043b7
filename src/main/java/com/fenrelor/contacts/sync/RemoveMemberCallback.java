/*
 * Reports the outcome of a member removal request: the base SpiceRequestRunner handles each
 * outcome first, then a success calls the presenter's groupListener with no arguments.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.EmptyData;

/**
 * A success tells groupListener that one member request went through. Failures reach no view.
 */
class RemoveMemberCallback extends SpiceRequestRunner<EmptyData>
{

    final ContactsPresenter presenter;

    RemoveMemberCallback(ContactsPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass)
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
    protected void onRequestSuccess(EmptyData emptyData)
    {
        super.onRequestSuccess(emptyData);
        // EmptyData carries nothing to pass on, so the listener cannot tell which member went; a
        // caller that needs that keeps it itself.
        presenter.groupListener.onMemberRemoved();
    }
}
