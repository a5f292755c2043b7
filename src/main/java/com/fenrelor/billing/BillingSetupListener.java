package com.fenrelor.billing;

import android.util.Log;

import com.fenrelor.error.BillingResult;
import com.fenrelor.error.SetupFinishedListener;

/**
 * Receives the result of billing.startSetup called in SettingsFragment.createView.
 */
class BillingSetupListener implements SetupFinishedListener {
    final SettingsFragment fragment;

    /**
     * Inyeccion
     *
     * @param fragment Instancia del SettingsFragment
     */
    BillingSetupListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Resultado de la configuracion de facturacion
     *
     * @param result resultado de la configuracion
     */
    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Log.d(fragment.TAG, "In-app Billing setup failed: " + result);
        } else {
            Log.d(fragment.TAG, "In-app Billing is set up OK");
            // Debug logging is turned on only after successful setup. fragment.billing must still
            // be non-null, since onDestroy() nulls it.
            fragment.billing.enableDebugLogging(true, fragment.TAG);
        }
    }
}
