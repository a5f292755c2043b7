/*
 * Activity that swaps the login flow's pages into one container. Pages register by layout id
 * through addPage, and handleCode shows the page for a given code. onCreate clears leftover
 * fragments and creates the Facebook CallbackManager and the Twitter client. It then hands itself
 * to InjectionManager.injectLogin, which registers the pages. Activity results go to whichever
 * page handleCode showed last.
 */
package com.fenrelor.fenrelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.HashMap;

/**
 * Launcher: tutorial (0), login (1) and sign-up (2) pages, one shown at a time by layout id. Holds
 * the Facebook and Twitter sign-in clients the pages use and hands sign-in results to the page on
 * screen, which passes them on to its sign-in service.
 */
public class LoginMasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * Keyed by each page's layoutId, which is also the code handleCode receives.
     */
    private HashMap<Integer, BaseFragment> pages;
    private BaseFragment currentPage;
    private CallbackManager callbackManager;
    private TwitterAuthClient authClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Pages and sign-in clients exist before injectLogin below, which uses them.
        pages = new HashMap<>();
        callbackManager = CallbackManager.Factory.create();
        authClient = new TwitterAuthClient();

        // Fragments the manager still holds, as after the activity is recreated, are removed one
        // at a time. Each transaction is executed at once, so the container is empty when
        // injection adds pages.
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
        injectionManager.injectLogin(this);
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public TwitterAuthClient getAuthClient() {
        return authClient;
    }

    public void addPage(BaseFragment page) {
        // A page whose layoutId is already present replaces the earlier one.
        pages.put(page.layoutId, page);
    }

    @Override
    public void handleCode(int code) {
        // currentPage is remembered so that onActivityResult can reach the page now shown.
        currentPage = pages.get(code);
        getSupportFragmentManager().beginTransaction().replace(R.id.loginMasterView, currentPage).commit();
        // Executing at once makes the page's views exist when the caller continues.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Every code is accepted, so this activity takes all codes its pages send.
        return true;
    }

    /**
     * Facebook (64206) and Twitter (140) results go to the page that started the sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Until handleCode has shown a page, a result goes no further than super.
        if (currentPage != null) {
            currentPage.onActivityResultHandled(requestCode, resultCode, data);
        }
    }
}
