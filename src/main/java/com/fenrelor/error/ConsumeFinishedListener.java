/*
 * Callback through which the outcome of a consumeAsync call is delivered.
 */
package com.fenrelor.error;

/**
 * Told the result of BillingHelper.consumeAsync.
 */
public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
