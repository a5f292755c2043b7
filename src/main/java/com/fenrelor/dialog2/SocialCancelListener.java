/*
 * Cancel-button handler for SocialDialog: hides it without calling the submit listener or clearing
 * the fields.
 */
package com.fenrelor.dialog2;

import android.view.View;

class SocialCancelListener implements View.OnClickListener {

    final SocialDialog dialog;

    SocialCancelListener(SocialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hideDialogOnUiThread();
    }
}
