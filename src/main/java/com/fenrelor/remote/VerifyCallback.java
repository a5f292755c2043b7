/*
 * Completes checkPin. It stops the progress that checkPin started and tells that call's
 * PinCallback whether the PIN was accepted, as a single boolean.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;
import com.fenrelor.j.map.PinCallback;

class VerifyCallback extends SpiceRequestRunner<ConfirmPasswordResponse> {
    final RemotePresenter presenter;
    final PinCallback listener;

    VerifyCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass, PinCallback listener) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        presenter.view.onStop();
        // A transport failure is reported as false, which looks the same as a wrong PIN.
        listener.onPinChecked(false);
    }

    @Override
    protected void onRequestSuccess(ConfirmPasswordResponse confirmPasswordResponse) {
        super.onRequestSuccess(confirmPasswordResponse);
        presenter.view.onStop();
        // Only a response code of exactly 200 counts as accepted; 401 or any other code gives
        // false.
        listener.onPinChecked(confirmPasswordResponse.getConfirmPasswordResult().getResponseCode() == 200);

    }




}
