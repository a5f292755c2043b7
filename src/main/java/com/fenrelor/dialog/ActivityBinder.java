package com.fenrelor.dialog;

import android.app.Activity;

import com.fenrelor.callbacks.DialogView;
import com.fenrelor.callbacks.StateStack;

/**
 * Holds the state stack, view and activity; each stays null until its setter is called.
 */
public abstract class ActivityBinder {
    protected StateStack stateStack;
    public DialogView view;
    public Activity activity;

    public void setStateStack(StateStack stateStack) {
        this.stateStack = stateStack;
    }

    public void setDialogHelper(DialogView view) {
        this.view = view;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
