/*
 * Holds verified purchases in a map keyed by product id, filled within the package through
 * addPurchase.
 */
package com.fenrelor.error;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases whose signature verified, by product id.
 */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    /**
     * Null when the product is not owned.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    void addPurchase(Purchase purchase) {
        // A second purchase for the same sku replaces the first.
        purchases.put(purchase.getSku(), purchase);
    }
}
