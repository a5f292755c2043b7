/*
 * Handles replies to position updates. Only a result status code of 405 has an effect: it clears
 * manager's session and sends the user to login. Other replies and transport failures do nothing
 * beyond the base class.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.position.PositionResponse;
import com.fenrelor.service.AppUtils;

class PositionCallback extends SpiceRequestRunner<PositionResponse> {
    final RemotePresenter presenter;

    PositionCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // No retry happens here; the next updateLocation call sends a new request.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(PositionResponse positionResponse) {
        super.onRequestSuccess(positionResponse);
        if(positionResponse.getPositionResult().getStatusCode() == 405){
            presenter.manager.clearSession();
            AppUtils.redirectToLogin();
        }
    }




}
