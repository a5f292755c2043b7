/*
 * Receives the address typed in the password-recovery dialog. When an address is given, it asks
 * the login presenter to send a reset. A null address instead shows a short toast with the login
 * alert message. It reaches the presenter and the context through its
 * ForgotPasswordClickListener's LoginFragment.
 */
package com.fenrelor.login2;

import android.widget.Toast;

import com.fenrelor.dialog2.EmailCallback;
import com.fenrelor.fenrelor.R;

class ErrorCallback implements EmailCallback {

    final ForgotPasswordClickListener owner;

    ErrorCallback(ForgotPasswordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEmailEntered(String email) {

        if (email != null) {
            this.owner.owner.loginPresenter.recoverPassword(email);
        } else {
            Toast.makeText(this.owner.owner.getContext(),
                    this.owner.owner.getResources().getText(R.string.MessageAlertLogin), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
