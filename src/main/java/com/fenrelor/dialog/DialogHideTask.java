/*
 * Runnable posted by hideDialogOnUiThread that hides the helper's dialog when one exists. hide
 * keeps the Dialog object, so a later show reuses it.
 */
package com.fenrelor.dialog;

class DialogHideTask implements Runnable {
    final DialogHelper outer;
    final DialogHelper helper;

    DialogHideTask(DialogHelper outer, DialogHelper helper) {
        this.outer = outer;
        this.helper = helper;
    }

    @Override
    public void run() {

        if (helper.dialog != null) {
            helper.dialog.hide();
        }
    }
}
