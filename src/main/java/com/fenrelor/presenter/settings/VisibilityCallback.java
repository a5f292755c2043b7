/*
 * Applies the outcome of SettingsApi.setLocation. It closes the view's progress state and treats
 * 405 as an expired session. On code 200 it records the requested hidden status in the manager,
 * and then passes the response to the listener.
 */
package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.service.AppUtils;

class VisibilityCallback extends SpiceRequestRunner<HiddenStatusResponse> {

    final SettingsApi owner;
    /**
     * The hide flag that was sent, kept until the reply arrives.
     */
    final boolean enabled;
    VisibilityCallback(SettingsApi owner, SpiceManager spiceManager, Class clazz, boolean isEnable) {
        super(spiceManager, clazz);
        this.owner = owner;
        enabled = isEnable;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        owner.view.onStop();
        // A failure reports null and leaves the stored hidden status unchanged.
        owner.listener.onHiddenStatusResult(null);
    }

    @Override
    protected void onRequestSuccess(HiddenStatusResponse hiddenStatusResponse) {
        super.onRequestSuccess(hiddenStatusResponse);
        owner.view.onStop();

        // A 405 returns before the listener call, so the settings screen gets no hidden-status
        // result after the session is cleared.
        if(hiddenStatusResponse.getChangePositionHiddenStatusResult().getCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }

        if(hiddenStatusResponse.getChangePositionHiddenStatusResult().getCode() == 200) {

            // Example: setLocation(true) answered with 200 stores true. Any other non-405 code
            // stores nothing but still notifies the listener.
            owner.manager.setHiddenStatusPosition(enabled);
        }

        owner.listener.onHiddenStatusResult(hiddenStatusResponse);
    }
}
