/*
 * Receives advanced contact-search replies and forwards them to the presenter's listView. A 405
 * reply is the exception: it clears the session through the presenter's manager instead.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers search results to listView; on failure the view is not notified, so a view waiting for
 * results hears nothing.
 */
class SearchCallback extends SpiceRequestRunner<AdvanceSearchContactsResponse> {

    /**
     * Supplies listView and manager, both read when the reply arrives rather than when the
     * callback is built.
     */
    final ContactPresenter presenter;

    SearchCallback(ContactPresenter presenter, com.octo.android.robospice.SpiceManager requestQueue, Class responseClass) {
        super(requestQueue, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {

        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(final AdvanceSearchContactsResponse requestResult) {

        // Base success handling runs before either branch, so it also runs for a 405 reply.
        super.onRequestSuccess(requestResult);

        // Every code except 405 goes to the view, including error codes.
        if (requestResult.getAdvanceSearchContactsResult().getResponseCode() == 405) {
            presenter.manager.clearSession();
            AppUtils.handleSessionExpired();
        }
        else {
            presenter.listView.onApiResponse(requestResult);
        }
    }
}
