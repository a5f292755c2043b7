/*
 * Applies the outcome of SettingsApi.setIssues. It closes the view's progress state and treats 405
 * as an expired session. On code 200 it stores the requested setting in the manager, and then
 * passes the response to the listener.
 */
package com.fenrelor.presenter.settings;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;
import com.fenrelor.service.AppUtils;

class NotifyCallback extends SpiceRequestRunner<ShowOccurrencesNotificationsResponse> {

    final SettingsApi owner;
    /**
     * The value that was sent, written to the manager only when the server answers 200. Example:
     * setIssues(true) answered with 200 stores true. Answered with any other code, this class
     * leaves the stored value untouched.
     */
    final boolean enabled;
    NotifyCallback(SettingsApi owner, SpiceManager spiceManager, Class clazz, boolean isEnable) {
        super(spiceManager, clazz);
        this.owner = owner;
        enabled = isEnable;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        owner.view.onStop();

        // A failed request leaves the stored setting unchanged and reports null to the listener.
        owner.listener.onOccurrencesResult(null);
    }

    @Override
    protected void onRequestSuccess(ShowOccurrencesNotificationsResponse showOccurrencesNotificationsResponse) {
        super.onRequestSuccess(showOccurrencesNotificationsResponse);
        owner.view.onStop();


        if(showOccurrencesNotificationsResponse.getShowOccurrencesNotificationsResult().getCode() == 405){

            owner.manager.clearSession();
            AppUtils.handleSessionExpired();
            return;
        }

        if(showOccurrencesNotificationsResponse.getShowOccurrencesNotificationsResult().getCode() == 200){

            owner.manager.setShowOccurrences(enabled);
        }

        // Codes other than 200 and 405 still reach the listener, so it must check the code itself
        // rather than assume the change was applied.
        owner.listener.onOccurrencesResult(showOccurrencesNotificationsResponse);
    }
}
