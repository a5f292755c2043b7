/*
 * Accept-button handler for SocialDialog: checks the phone length, then submits email, phone and
 * PIN, hides the dialog and resets the form.
 */
package com.fenrelor.dialog2;

import android.support.design.widget.Snackbar;
import android.view.View;

class SocialAcceptListener implements View.OnClickListener {

    final SocialDialog dialog;

    SocialAcceptListener(SocialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Counts raw characters, spaces included: a 7-character phone shows a Snackbar and keeps
        // the dialog open.
        if(dialog.phoneField.getText().length() < 8){
            Snackbar.make(v, "Su numero telefonico es demaciado corto", Snackbar.LENGTH_LONG).show();
        }else{
            String email = dialog.emailField.getText().toString();
            String phone = dialog.phoneField.getText().toString();
            String pin = dialog.pinField.getText().toString();
            // If any field is empty, nothing happens and no message appears. The fields are
            // cleared only after submit and hide, so the values sent are exactly as typed,
            // untrimmed.
            if (!email.isEmpty() && !phone.isEmpty() && !pin.isEmpty()) {
                dialog.submitListener.submit(email,phone,pin);
                dialog.hideDialogOnUiThread();
                dialog.emailField.setText("");
                dialog.phoneField.setText("");
                dialog.pinField.setText("");
            }
        }
    }

}
