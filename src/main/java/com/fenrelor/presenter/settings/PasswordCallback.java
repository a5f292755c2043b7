/*
 * Forwards a successful BuyTheApplicationTask result from SettingsApi.showPhone to
 * listener.onLogResult. No response code is checked, 405 included, and the view is not touched.
 */
package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;

class PasswordCallback extends SpiceRequestRunner<ApplicationBoughtResponse> {

    final SettingsApi owner;
    PasswordCallback(SettingsApi object, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = object;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        // A failure runs only the base handling and the listener is not called, so a caller
        // waiting on onLogResult gets no reply.
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(ApplicationBoughtResponse applicationBoughtResponse) {
        super.onRequestSuccess(applicationBoughtResponse);
        owner.listener.onLogResult(applicationBoughtResponse);
    }
}
