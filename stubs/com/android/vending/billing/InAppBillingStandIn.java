/*
 * Stand-in for the store's in-app billing service (no store and no payment can be had here). It
 * answers unpaid: in-app billing is supported, the user owns no purchase, and consuming answers
 * "item not owned". Nothing here ever adds a purchase. A host binds it for the intent
 * "com.android.vending.billing.InAppBillingService.BIND" with package "com.android.vending"
 * (a Robolectric test: setComponentNameAndServiceForBindServiceForIntent); unbound, the app's
 * helper finds no billing service.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class InAppBillingStandIn extends IInAppBillingService.Stub {

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle owned = new Bundle();
        owned.putInt("RESPONSE_CODE", 0);
        owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return owned;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return 8;
    }
}
