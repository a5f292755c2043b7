/*
 * Runnable posted by showDialogOnUiThread that builds the dialog on first use, calls
 * onDialogShown, then shows it. onDialogShown therefore runs before the dialog becomes visible and
 * can prepare its content.
 */
package com.fenrelor.dialog;

class DialogShowTask implements Runnable {
    final DialogHelper outer;
    final DialogHelper helper;

    DialogShowTask(DialogHelper outer, DialogHelper helper) {
        this.outer = outer;
        this.helper = helper;
    }

    @Override
    public void run() {

        // ensure dialog is created
        if (helper.dialog == null) {
            helper.createDialog();
        }
        helper.onDialogShown();
        helper.dialog.show();
    }
}
