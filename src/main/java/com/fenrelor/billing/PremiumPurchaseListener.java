package com.fenrelor.billing;

import android.util.Log;

import com.fenrelor.error.BillingResult;
import com.fenrelor.error.Purchase;
import com.fenrelor.billing.PurchaseFinishedListener;

class PremiumPurchaseListener implements PurchaseFinishedListener {
    final SettingsFragment fragment;

    /**
     * Inyeccion
     * @param fragment Instancia del SettingsFragment
     */
    PremiumPurchaseListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Consulta el inventario al terminar la compra del producto premium
     * @param result resultado de la compra
     * @param purchase compra realizada
     */
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // On success, only the "premium_30" SKU triggers an inventory query and other SKUs are
        // ignored. A null purchase with a successful result throws.
        if (result.isFailure()) {
            // Handle error
            Log.d(fragment.TAG, "Error OnIabPurchaseFinishedListener");
        } else if (purchase.getSku().equals("premium_30")) {
            // Needs fragment.billing, which createView sets and onDestroy() clears.
            fragment.billing.queryInventoryAsync(fragment.queryListener);
            Log.d(fragment.TAG, "OK OnIabPurchaseFinishedListener");
        }
    }
}
