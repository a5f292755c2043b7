/*
 * Single-method callback that receives a BillingResult first and the Purchase second.
 */
package com.fenrelor.billing;

import com.fenrelor.error.BillingResult;
import com.fenrelor.error.Purchase;

/**
 * Told how a purchase flow ended; the purchase is null on failure.
 */
public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
