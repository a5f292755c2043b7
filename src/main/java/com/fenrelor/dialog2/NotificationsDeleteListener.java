/*
 * Delete-button handler for NotificationsDialog: asks the listener to delete all notifications,
 * then hides the dialog.
 */
package com.fenrelor.dialog2;

import android.view.View;

class NotificationsDeleteListener implements View.OnClickListener {

    final NotificationsDialog dialog;

    NotificationsDeleteListener(NotificationsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.deleteAll();
        dialog.hideDialogOnUiThread();
    }

}
