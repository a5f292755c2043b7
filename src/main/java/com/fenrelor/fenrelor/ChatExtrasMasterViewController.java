/*
 * Hosts the chat-extras screens as fragments in one container, chosen by integer code, and passes
 * activity results on to registered listeners. onCreate first removes any fragments the fragment
 * manager restored. It then lets InjectionManager.injectChatExtras fill the fragment map and
 * listener list. handleCode keeps no history and adds nothing to the back stack, and canHandleCode
 * answers false.
 */
package com.fenrelor.fenrelor;

import android.app.Activity;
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

public class ChatExtrasMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Static reference to the most recently created instance; each onCreate overwrites it and
     * nothing here clears it.
     */
    public static Activity activity;

    private HashMap<Integer, BaseFragment> fragmentsById;
    private List<ActivityResultListener> listeners;

    public void addListener(ActivityResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_extras);
        // read by CreateGroupCallback, which closes this screen when the session has expired
        activity = this;
        listeners = new ArrayList<>();
        fragmentsById = new HashMap<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreate the manager restores old fragments. Removing each one with
        // executePendingTransactions empties the container before injection registers fresh ones.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    fragmentManager.beginTransaction().remove(fragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }
        InjectionManager.getInstance().injectChatExtras(this);
    }

    public void registerFragment(BaseFragment baseFragment) {
        fragmentsById.put(baseFragment.layoutId, baseFragment);
    }

    @Override
    public void handleCode(int code) {
        BaseFragment baseFragment = fragmentsById.get(code);
        // Without addToBackStack, the back button leaves the activity instead of returning to the
        // previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.chatExtrasMasterView, baseFragment).commit();
    }

    @Override
    public boolean canHandleCode(int code) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every listener whose handleRequest accepts the request code gets the result, so more
        // than one listener may receive it.
        for (ActivityResultListener listener : listeners) {
            if (listener.handleRequest(requestCode)) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
