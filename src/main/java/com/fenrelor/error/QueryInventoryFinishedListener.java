/*
 * Callback given the outcome of an inventory query and the inventory it found.
 */
package com.fenrelor.error;

/**
 * Told the result of BillingHelper.queryInventoryAsync; the inventory is null on failure.
 */
public interface QueryInventoryFinishedListener {
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
