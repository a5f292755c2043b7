/*
 * Applies the outcome of SettingsApi.setZone. It closes the view's progress state and treats 405
 * as an expired session. On code 200 it stores the requested secure-zone setting in the manager,
 * and then passes the response to the listener.
 */
package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;
import com.fenrelor.service.AppUtils;

class PrivacyCallback extends SpiceRequestRunner<ShowSecureZonesNotificationsResponse> {

    final SettingsApi owner;
    /**
     * The value that was sent, stored through setShowSecureZones only on a 200 reply. Example:
     * setZone(false) answered with 200 stores false. Answered with 500, nothing is stored, but the
     * listener still receives the response.
     */
    final boolean enabled;
    PrivacyCallback(SettingsApi owner, SpiceManager spiceManager, Class clazz, boolean isEnable) {
        super(spiceManager, clazz);
        this.owner = owner;
        enabled = isEnable;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        owner.view.onStop();
        // A failure leaves the stored setting as it was and reports null.
        owner.listener.onSecureZonesResult(null);
    }

    @Override
    protected void onRequestSuccess(ShowSecureZonesNotificationsResponse showSecureZonesNotificationsResponse) {
        super.onRequestSuccess(showSecureZonesNotificationsResponse);
        owner.view.onStop();


        if(showSecureZonesNotificationsResponse.getShowSecureZonesNotificationsResult().getCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }

        // The manager is updated before the listener call, so a listener that reads the manager
        // already sees the confirmed value.
        if(showSecureZonesNotificationsResponse.getShowSecureZonesNotificationsResult().getCode() == 200){

            owner.manager.setShowSecureZones(enabled);
        }

        owner.listener.onSecureZonesResult(showSecureZonesNotificationsResponse);
    }
}
