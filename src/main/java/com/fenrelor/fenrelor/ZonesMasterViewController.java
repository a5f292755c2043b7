/*
 * Activity for the zones screen. It clears leftover fragments, lets injectZones register pages by
 * layout id, and shows the page for a code in its container.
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
 * Zones screen: shows one registered page at a time by layout id.
 */
public class ZonesMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Keyed by layoutId, which is the code handleCode receives.
     */
    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zones);

        fragments = new HashMap<>();

        // Each leftover fragment is removed and executed at once, so injection starts with an
        // empty container.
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
        injectionManager.injectZones(this);
    }

    public void addPage(BaseFragment fragment) {
        // A repeated layoutId replaces the earlier page.
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        // 0 is the zones map, the only page injectZones sets.
        Fragment fragment = fragments.get(code);
        // commit schedules the replace without executing it, so the page's views appear only after
        // this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.zonesMasterView, fragment).commit();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Every code is accepted.
        return true;
    }
}
