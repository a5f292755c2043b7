/*
 * Opens the password-recovery dialog when the forgot-password label is tapped, passing an
 * ErrorCallback that receives the entered address.
 */
package com.fenrelor.login2;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final LoginFragment owner;

    ForgotPasswordClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        ErrorCallback emailCallback = new ErrorCallback(this);
        this.owner.recoveryDialog.showRecovery(emailCallback);
    }
}
