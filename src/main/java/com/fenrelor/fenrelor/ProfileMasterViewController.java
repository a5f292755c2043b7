/*
 * Activity for the profile screen. It clears leftover fragments, lets injectProfile register its
 * pages by layout id, and swaps the page for a code into one container.
 */
package com.fenrelor.fenrelor;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.HashMap;

/**
 * Profile screen: the edit page (code 0) and the e-mail/phone list page (code 1), both set by
 * injectProfile.
 */
public class ProfileMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Keyed by layoutId; the code handleCode receives indexes it.
     */
    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        fragments = new HashMap<>();

        // Removes the fragments the manager still holds, each executed at once, before injection
        // registers new pages.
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
        injectionManager.injectProfile(this);
    }

    public void addPage(BaseFragment fragment) {
        // A second page with the same layoutId replaces the first.
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        Fragment fragment = fragments.get(code);
        // The edit page is not put on the back stack, so back from it leaves the activity instead
        // of popping a page.
        if (code == 0) {
            // No executePendingTransactions follows, so the page appears once the transaction
            // runs.
            getSupportFragmentManager().beginTransaction().replace(R.id.profileMasterView, fragment).commit();
        } else {
            // The list page goes on the back stack: its back arrow pops it to the edit page.
            getSupportFragmentManager().beginTransaction().replace(R.id.profileMasterView, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public boolean canHandleCode(int code) {
        // Every code is accepted.
        return true;
    }
}
