/*
 * Yes-button handler for PasswordRecoveryDialog: trims the typed text and passes it to the
 * dialog's current EmailCallback when AppLogger.isValidEmail accepts it, and passes null
 * otherwise. The callback is read from the owner at click time, so a later showRecovery call
 * replaces it even for a dialog that is still open.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;

import com.fenrelor.dial.AppLogger;

class PasswordRecoveryConfirmListener implements DialogInterface.OnClickListener {

    final PasswordRecoveryDialog owner;
    final TextInputEditText input;

    PasswordRecoveryConfirmListener(PasswordRecoveryDialog dialog, TextInputEditText input) {
        owner = dialog;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // null is passed back when the address is empty or invalid
        if(input.getText().toString().trim().length() > 0){
            if(AppLogger.isValidEmail(input.getText().toString().trim())){
                owner.listener.onEmailEntered(input.getText().toString().trim());
            }else{
                owner.listener.onEmailEntered(null);
            }
        }else{
            owner.listener.onEmailEntered(null);
        }
    }
}
