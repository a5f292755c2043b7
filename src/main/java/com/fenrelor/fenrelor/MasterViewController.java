/*
 * Activity for the main screen after login. onCreate stores itself and a new push hub client in
 * static fields. It starts push handling through NotificationsManager with NotificationService,
 * clears leftover fragments, and lets InjectionManager.injectMaster register the map page.
 * handleCode swaps the registered page for a code into the container.
 */
package com.fenrelor.fenrelor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.fenrelor.callbacks.CodeHandler;
import com.fenrelor.dialog.BaseFragment;
import com.microsoft.windowsazure.mobileservices.MobileServiceClient;

import java.util.HashMap;

/**
 * Main screen after login: hosts the map page (code 0) and holds, for the push handler and the
 * settings logout, the running screen and the push hub.
 */
public class MasterViewController extends AppCompatActivity implements CodeHandler {

    /**
     * The running main screen; Settings' logout finishes it.
     */
    public static Context mainScreen;

    /**
     * Push hub; RegistrationTask registers with it and logout/unregister unregister from it.
     */
    public static MobileServiceClient azureHub;

    private HashMap<Integer, BaseFragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master);

        // Set before injection, so code run during injectMaster already sees this screen; a later
        // onCreate overwrites it.
        mainScreen = this;
        // The hub's address and key are not in the source; the client only keeps the registration.
        azureHub = new MobileServiceClient(null, null, this);
        // Push: once the device has its push id, NotificationService.onRegistered registers it with
        // the hub (the sender id is not in the source either).
        com.microsoft.windowsazure.notifications.NotificationsManager.handleNotifications(this, null,
                com.fenrelor.service.NotificationService.class);

        // Keyed by layoutId, which is the code handleCode receives.
        fragments = new HashMap<>();

        // Leftover fragments are removed one at a time, each executed at once, so injection starts
        // on an empty container.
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
        injectionManager.injectMaster(this);
    }

    public void addPage(BaseFragment fragment) {
        // A page with the same layoutId replaces the earlier one.
        fragments.put(fragment.layoutId, fragment);
    }

    @Override
    public void handleCode(int code) {
        // 0 is the map, the only page injectMaster sets.
        Fragment fragment = fragments.get(code);
        // commit only schedules the replace. With no executePendingTransactions, as the settings
        // screen has, the page's views do not exist yet when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.masterView, fragment).commit();
    }

    @Override
    public boolean canHandleCode(int code) {
        // Every code is accepted.
        return true;
    }
}
