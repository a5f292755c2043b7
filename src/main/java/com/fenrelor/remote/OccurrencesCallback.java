/*
 * Loads all occurrences for the shared presenter and gives the handler one call per outcome,
 * except a 405, where the session is ended instead.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;
import com.fenrelor.service.AppUtils;

/**
 * Delivers the occurrences reply to responseHandler. A failed request delivers null instead.
 */
class OccurrencesCallback extends SpiceRequestRunner<AllOccurrencesResponse> {
    /**
     * Source of both manager, for the logout, and responseHandler, for delivery.
     */
    final RemotePresenter presenter;

    OccurrencesCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    /**
     * On status 405 the session ends here, and responseHandler receives no call at all.
     */
    @Override
    protected void onRequestSuccess(AllOccurrencesResponse allOccurrencesResponse) {
        super.onRequestSuccess(allOccurrencesResponse);
        // status 405: log out and go back to the login screen
        if(allOccurrencesResponse.getAllOccurrencesResult().getResponseCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }else {
            // Any code other than 405 is forwarded as is, so the handler sees server error codes
            // too.
            presenter.responseHandler.onOccurrencesResponse(allOccurrencesResponse);
        }
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // Null marks a request that produced no answer, so onOccurrencesResponse has to tell null
        // apart from an empty result.
        presenter.responseHandler.onOccurrencesResponse(null);
    }





}
