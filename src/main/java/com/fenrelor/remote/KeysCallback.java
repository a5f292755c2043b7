/*
 * Receives the reply to the keys request; unlike the other callbacks in this package it never
 * touches presenter.manager or AppUtils, so the session is never ended from here.
 */
package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.keys.KeysResponse;

/**
 * Passes the keys reply to responseHandler.onKeysResponse without checking the status, so a 405 reaches the
 * view. On failure, responseHandler is not called.
 */
class KeysCallback extends SpiceRequestRunner<KeysResponse> {
    final RemotePresenter presenter;

    KeysCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(KeysResponse keysResponse) {
        super.onRequestSuccess(keysResponse);
            // Any session check has to happen inside onKeysResponse, since every successful reply
            // is handed over whatever its code.
            presenter.responseHandler.onKeysResponse(keysResponse);
    }




}
