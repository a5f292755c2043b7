package com.fenrelor.remote;

import android.util.Log;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the contact list result to responseHandler. Status 405 logs out instead.
 */
class ContactListCallback extends SpiceRequestRunner<ContactListResponse> {
    final RemotePresenter presenter;

    ContactListCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }


    /**
     * Only logs the failure; responseHandler is not notified, so the contacts shown stay as they were.
     */
    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        Log.e("temp", "faild");
    }

    @Override
    protected void onRequestSuccess(ContactListResponse contactListResponse) {
        super.onRequestSuccess(contactListResponse);
        if(contactListResponse.getContactListResult().getResponseCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {

                presenter.responseHandler.onContactsResponse(contactListResponse.getContactListResult());

        }
    }




}
