/*
 * Stand-in for the store's in-app billing service (no store and no payment can be had here). It
 * answers unpaid: in-app billing is supported, the user owns no purchase, asking to buy answers
 * "billing unavailable" with no buy intent (no payment can be made), and consuming answers "item
 * not owned". Nothing here ever adds a purchase. A host binds it for the intent
 * "com.android.vending.billing.InAppBillingService.BIND" with package "com.android.vending"
 * (a Robolectric test: setComponentNameAndServiceForBindServiceForIntent); unbound, the app's
 * helper finds no billing service.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingStandIn extends IInAppBillingService.Stub {

    /** The products a buy intent was asked for, in order. */
    public final List<String> buyRequests = new ArrayList<>();

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle owned = new Bundle();
        owned.putInt("RESPONSE_CODE", 0);
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return owned;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        buyRequests.add(sku);
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return 8;
    }
}
