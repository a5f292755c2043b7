/*
 * Parses the signed purchase JSON once, in the constructor, and keeps only the product id and the
 * purchase token.
 */
package com.fenrelor.error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned in-app product, read from the purchase data the store signed.
 */
public class Purchase {

    private final String sku;
    private final String token;

    Purchase(String originalJson) throws JSONException {
        // Text that is not a JSON object throws here; a missing key does not throw.
        JSONObject json = new JSONObject(originalJson);
        this.sku = json.optString("productId");
        this.token = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
