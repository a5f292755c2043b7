/*
 * Shared base for presenters. It holds the context, activity, state stack, dialog view, RoboSpice
 * request queue and settings store, and each one is set through its own setter. Subclasses read
 * manager and requestQueue whenever they build and send a request. Those two setters must
 * therefore run before the first request, or the read fails with a NullPointerException.
 */
package com.fenrelor.presenter;

import android.app.Activity;
import android.content.Context;

import com.fenrelor.callbacks.DialogView;
import com.fenrelor.callbacks.StateStack;
import com.fenrelor.prefs.SettingsStore;

public abstract class BasePresenter {

    protected Context context;

    protected Activity activity;

    protected StateStack store;

    public DialogView view;

    /**
     * The queue that each subclass callback receives in its constructor and that runs every
     * request.
     */
    protected com.octo.android.robospice.SpiceManager requestQueue;

    public SettingsStore manager;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setStateStack(StateStack store) {
        this.store = store;
    }

    public void setSettingsStore(SettingsStore manager) {
        this.manager = manager;
    }

    public void setDialogHelper(DialogView view) {
        this.view = view;
    }

    public void setSpiceManager(com.octo.android.robospice.SpiceManager requestQueue) {
        this.requestQueue = requestQueue;
    }
}
