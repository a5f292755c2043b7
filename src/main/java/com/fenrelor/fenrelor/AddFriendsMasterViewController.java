/*
 * Hosts the add-friends screens as fragments in one container and switches between them by integer
 * code. Fragments are kept in a map by their layoutId through registerFragment. handleCode swaps
 * the matching fragment in and pushes its code onto a history list. The back button then closes
 * the fragment whose code is at the front of that list. The map and list are created before
 * InjectionManager.injectAddFriends(this) receives this activity.
 */
package com.fenrelor.fenrelor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class AddFriendsMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Keyed by each fragment's layoutId; registering a second fragment with the same id replaces
     * the first.
     */
    private HashMap<Integer, BaseFragment> fragmentsById;
    /**
     * Codes that have been shown, newest at index 0.
     */
    private ArrayList<Integer> backStack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
        fragmentsById = new HashMap<>();
        backStack = new ArrayList<>();
        InjectionManager.getInstance().injectAddFriends(this);
    }

    public void registerFragment(BaseFragment baseFragment) {
        fragmentsById.put(baseFragment.layoutId, baseFragment);
    }

    @Override
    public void handleCode(int code) {
        backStack.add(0, code);
        BaseFragment baseFragment = fragmentsById.get(code);
        getSupportFragmentManager().beginTransaction().replace(R.id.addFriendsMasterView, baseFragment).addToBackStack(null).commit();
        // Runs the replace now instead of later on the main thread, so the new fragment is
        // attached by the time handleCode returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackPressed() {
        // An empty history (the screen is already closing) just closes it. super.onBackPressed is
        // never called; otherwise closing is left to the fragment.
        if (backStack.isEmpty()) {
            finish();
            return;
        }
        int fragmentToClose = backStack.remove(0);
        BaseFragment baseFragment = fragmentsById.get(fragmentToClose);
        baseFragment.finish();
    }

    @Override
    public boolean canHandleCode(int code) {
        return true;
    }
}
