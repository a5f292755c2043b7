/*
 * Turns the confirm-password result of AccountApi.checkPin into a yes or no for the caller's
 * PinCallback. It also ends the progress state that checkPin started.
 */
package com.fenrelor.presenter.profile;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;
import com.fenrelor.j.map.PinCallback;

class CheckCallback extends SpiceRequestRunner<ConfirmPasswordResponse>{

    final AccountApi owner;
    /**
     * Caller-supplied receiver. Each of the two paths below calls it once, with a boolean.
     */
    final PinCallback callback;
    CheckCallback(AccountApi owner, SpiceManager spiceManager, Class clazz, PinCallback callback) {
        super(spiceManager, clazz);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // A failed request is reported as false, the same value as a rejected pin, so the caller
        // cannot tell the two apart.
        owner.view.onStop();
        callback.onPinChecked(false);
    }

    @Override
    protected void onRequestSuccess(ConfirmPasswordResponse confirmPasswordResponse) {
        super.onRequestSuccess(confirmPasswordResponse);
        owner.view.onStop();
        // Only code 200 counts as a match. Any other code, 405 included, gives false, and no
        // session handling happens here.
        callback.onPinChecked(confirmPasswordResponse.getConfirmPasswordResult().getResponseCode() == 200);

    }
}
