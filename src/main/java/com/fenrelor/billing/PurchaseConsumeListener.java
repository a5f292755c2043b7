/*
 * When consuming a purchase finishes, success calls owner.settingsPresenter.onPhoneChanged with
 * "2" and then setPurchased(true) on owner.settings, while failure only writes a debug log under
 * SettingsFragment.TAG.
 */
package com.fenrelor.billing;

import android.util.Log;

import com.fenrelor.error.BillingResult;
import com.fenrelor.error.Purchase;

class PurchaseConsumeListener implements com.fenrelor.error.ConsumeFinishedListener
{
    final SettingsFragment owner;


    PurchaseConsumeListener ( SettingsFragment settingsFragment )
    {
        owner = settingsFragment;
    }


    @Override
    public void onConsumeFinished (Purchase purchase, BillingResult result )
    {
        if (result.isSuccess())
        {
            owner.settingsPresenter.onPhoneChanged("2");
            owner.settings.setPurchased(true);

        }
        else
        {
            Log.d(SettingsFragment.TAG, "Error OnConsumeFinishedListener");
        }
    }
}
