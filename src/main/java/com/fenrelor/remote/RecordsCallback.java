package com.fenrelor.remote;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.keys.KeysResponse;

/**
 * Passes the keys reply to view3.onKeysResponse without checking the status, so a 405 reaches the
 * view. On failure, view3 is not called.
 */
class RecordsCallback extends SpiceRequestRunner<KeysResponse> {
    final RemotePresenter presenter;

    RecordsCallback(RemotePresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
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
            presenter.view3.onKeysResponse(keysResponse);
    }




}
