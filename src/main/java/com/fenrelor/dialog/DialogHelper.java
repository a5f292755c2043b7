/*
 * Base for full-screen dialogs. createDialog builds a title-less Dialog around the subclass's
 * content view, and touches outside it do not cancel it. The show and hide methods post
 * DialogShowTask or DialogHideTask to the activity's UI thread. The dialog itself is created
 * lazily on the first show.
 */
package com.fenrelor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class DialogHelper {
    public Activity activity;
    public View contentView;
    public Dialog dialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void showDialogOnUiThread() {
        try {
            // Any exception thrown while posting is caught and dropped here. The task itself runs
            // later on the UI thread, outside this try.
            activity.runOnUiThread(new DialogShowTask(this, this));
        } catch (Exception e) {
        }
    }

    public void createDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        dialog.setCanceledOnTouchOutside(false);
        // The window size is set after the content view, making the dialog fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void hideDialogOnUiThread() {
        activity.runOnUiThread(new DialogHideTask(this, this));
    }

    public abstract View createContentView();

    public abstract void onDialogShown();
}
