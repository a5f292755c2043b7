/*
 * Handles the outcome of an inventory query for a SettingsFragment, using that fragment's billing
 * helper and consume listener. A failed query is only logged. A successful one passes the
 * "premium_30" purchase from the inventory to consumeAsync, whose result then reaches the
 * fragment's consumeFinishedListener.
 */
package com.fenrelor.billing;

import android.util.Log;

import com.fenrelor.error.BillingResult;
import com.fenrelor.error.Inventory;
import com.fenrelor.error.QueryInventoryFinishedListener;

class InventoryQueryListener implements QueryInventoryFinishedListener
{
    final SettingsFragment owner;


    InventoryQueryListener ( SettingsFragment settingsFragment )
    {
        owner = settingsFragment;
    }


    @Override
    public void onInventoryQueried ( BillingResult billingResult, Inventory inventory )
    {

        if (billingResult.isFailure())
        {
            Log.d(SettingsFragment.TAG, "Error QueryInventoryFinishedListener");

        }
        else
        {
            Log.d(SettingsFragment.TAG, "OK QueryInventoryFinishedListener");
            owner.billing.consumeAsync ( inventory.getPurchase("premium_30"), owner.consumeFinishedListener );

        }
    }
}
