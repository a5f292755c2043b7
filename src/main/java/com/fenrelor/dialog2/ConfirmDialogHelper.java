/*
 * Gives a DialogView its visuals: a blocking progress dialog that onStart shows and onStop
 * dismisses, and a yes/no alert for results. attach must come before the other methods, because
 * both dialogs are built from the attached activity. onResult builds a fresh alert each time and
 * maps yes to callback.onSuccess and no to callback.onFailure through ConfirmYesListener and
 * ConfirmNoListener.
 */
package com.fenrelor.dialog2;

import android.app.Activity;
import android.app.ProgressDialog;

import com.fenrelor.callbacks.DialogView;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.callbacks.SimpleCallback;
import com.fenrelor.fenrelor.R;

public class ConfirmDialogHelper implements DialogView {

    private Activity activity;
    private ProgressDialog progressDialog;
    private android.support.v7.app.AlertDialog.Builder alertDialog;

    @Override
    public void onStart() {
        getProgressDialog().show();
    }

    @Override
    public void onStop() {
        getProgressDialog().dismiss();
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity;
        // Dropping the old dialog makes the next onStart build one for the new activity instead of
        // reusing one built for the previous activity.
        progressDialog = null;
    }

    @Override
    public void onResult(ResultStatus status, String title, String message, SimpleCallback callback) {
        alertDialog = new android.support.v7.app.AlertDialog.Builder(activity,R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(activity.getResources().getText(R.string.button_yes), new ConfirmYesListener(this, callback));
        alertDialog.setNegativeButton(activity.getResources().getText(R.string.button_no), new ConfirmNoListener(this,callback));
        // The dialog stays cancelable, so closing it with back calls neither callback method.
        alertDialog.show();
    }

    /**
     * Created once per attach and reused, so it keeps the attached activity. Back and outside taps
     * cannot close it; only onStop does.
     */
    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getResources().getText(R.string.message_progress));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        return progressDialog;
    }
}
