/*
 * Activity for the settings screen. It clears leftover fragments, lets injectSettings register its
 * two pages by layout id, and swaps the page for a code into one container. Each transaction runs
 * at once. Activity results are forwarded to the page registered under code 0.
 */
package com.fenrelor.fenrelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.HashMap;

/**
 * Settings screen: the settings page (code 0) and the emergency numbers page (code 1), both set by
 * injectSettings.
 */
public class SettingMasterController extends AppCompatActivity implements CodeHandler {

    /**
     * Keyed by layoutId, which is the code handleCode receives.
     */
    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        fragments = new HashMap<>();

        // Leftover fragments are removed one by one, each executed at once, before injection adds
        // pages.
        FragmentManager manager = getSupportFragmentManager();
        //Remove previous fragments
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

        InjectionManager injectionManager = InjectionManager.getInstance();
        injectionManager.injectSettings(this);
    }

    public void addPage(BaseFragment fragment) {
        // A repeated layoutId replaces the earlier page.
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        Fragment fragment = fragments.get(code);
        getSupportFragmentManager().beginTransaction().replace(R.id.settingsMasterView, fragment).commit();
        // The page's views exist on return: the emergency page is filled right after this call.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Every code is accepted.
        return true;
    }

    /**
     * Results come to the activity; the settings page (code 0) hands them to its billing helper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Depends on the settings page being registered under 0, and reaches it whichever page is
        // showing.
        fragments.get(0).onActivityResult(requestCode, resultCode, data);
    }
}
