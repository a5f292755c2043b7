/*
 * Receives the contact list reply for ContactPresenter.requestContacts and forwards it to the
 * presenter's contactView.
 */
package com.fenrelor.presenter.contact;

import android.util.Log;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.service.AppUtils;

class ContactListCallback extends SpiceRequestRunner<ContactListResponse> {

    final ContactPresenter presenter;

    ContactListCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);

        Log.e("temp", "faild");

        // A failed request reports null to onContactsLoaded, so the view has to treat null as the
        // failure signal.
        presenter.contactView.onContactsLoaded(null);
    }

    @Override
    protected void onRequestSuccess(final ContactListResponse requestResult) {

        super.onRequestSuccess(requestResult);

        // Code 405 clears the stored session and runs the session-expired handling, and the view
        // is not called. Every other code, error codes included, passes the result on unchanged.
        if (requestResult.getContactListResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.contactView.onContactsLoaded(requestResult.getContactListResult());
        }
    }
}
