/*
 * Shows the details page of one issue. onCreate removes fragments the manager already holds, reads
 * the "issueId" and "isSpecial" extras, using 0 and false when they are absent, and lets the
 * InjectionManager singleton build the screen, which registers its fragment through addFragment.
 * Fragments are stored by layoutId, and handleCode swaps in the fragment stored under the given
 * code.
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

public class DetailsMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Maps layoutId to fragment; a second fragment with the same layoutId replaces the first.
     */
    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Created before injectDetails runs, since that call registers the details fragment
        // through addFragment.
        fragments = new HashMap<>();

        FragmentManager manager = getSupportFragmentManager();
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }
        Intent intent = getIntent();
        // A missing extra yields 0, which injectDetails passes on as the post id unchanged.
        long id = intent.getLongExtra("issueId", 0);
        boolean isSpecial = intent.getBooleanExtra("isSpecial", false);

        InjectionManager injectionManager = InjectionManager.getInstance();
        injectionManager.injectDetails(this, id, isSpecial);
    }

    public void addFragment(BaseFragment fragment) {
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        Fragment fragment = fragments.get(code);
        // The replace is followed by executePendingTransactions, so the new fragment is in place
        // before handleCode returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.detailsMasterView, fragment).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Always true, so any code is sent on to handleCode.
        return true;
    }
}
