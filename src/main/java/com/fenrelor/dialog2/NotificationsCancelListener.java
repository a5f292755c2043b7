/*
 * Cancel-button handler for NotificationsDialog: hides the dialog without telling the listener.
 */
package com.fenrelor.dialog2;

import android.view.View;

class NotificationsCancelListener implements View.OnClickListener {

    final NotificationsDialog dialog;

    NotificationsCancelListener(NotificationsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hideDialogOnUiThread();
    }

}
