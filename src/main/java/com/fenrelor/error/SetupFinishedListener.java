/*
 * Callback given the BillingResult that ends billing setup.
 */
package com.fenrelor.error;

/**
 * Told how BillingHelper.startSetup ended.
 */
public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
