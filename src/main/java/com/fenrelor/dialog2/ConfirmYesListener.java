/*
 * Yes-button handler for ConfirmDialogHelper.onResult: calls the callback's onSuccess when a
 * callback was given, then dismisses the dialog; with a null callback it only closes the dialog.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;

import com.fenrelor.callbacks.SimpleCallback;

class ConfirmYesListener implements DialogInterface.OnClickListener {

    final ConfirmDialogHelper owner;
    final SimpleCallback callback;

    ConfirmYesListener(ConfirmDialogHelper helper, SimpleCallback callback) {
        owner = helper;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if(callback != null){
            callback.onSuccess();
        }
        dialogInterface.dismiss();
    }
}
