/*
 * Shows the issue list and the issue creation steps. onCreate removes fragments the manager
 * already holds and then lets the InjectionManager singleton build the screen, which registers
 * pages through addFragment and the create controller through addListener. handleCode shows the
 * fragment stored under a code in the issuesMasterView container, and onActivityResult forwards
 * each result to every registered listener before the default handling.
 */
package com.fenrelor.fenrelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenrelor.callbacks.ActivityResultListener;
import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IssuesMasterViewController extends AppCompatActivity implements CodeHandler {

    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issues);

        fragments = new HashMap<>();
        // Both collections are created before injectIssues, which fills them through addFragment
        // and addListener.
        activityResultListeners = new ArrayList<>();

        FragmentManager manager = getSupportFragmentManager();
        //Remove previous fragments
        if (getSupportFragmentManager().getFragments() != null) {
            // Each held fragment is removed in its own committed transaction and executed at once.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    manager.beginTransaction().remove(fragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

        InjectionManager injectionManager = InjectionManager.getInstance();
        injectionManager.injectIssues(this);
    }

    public void addFragment(BaseFragment fragment) {
        // Keyed by layoutId, 0 for the list and 1 for the map step; a later fragment with the same
        // id replaces the earlier one.
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        Fragment fragment = fragments.get(code);
        // Unlike the details screen, no executePendingTransactions follows, so the replace is
        // carried out later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.issuesMasterView, fragment).commit();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Always true, so every code reaches handleCode.
        return true;
    }

    /**
     * Assigned in onCreate, so addListener works only after onCreate has run.
     */
    private List<ActivityResultListener> activityResultListeners;

    public void addListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Listeners are called in the order they were added, and each receives every result;
        // nothing is filtered by request code here.
        for (ActivityResultListener listener : activityResultListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
