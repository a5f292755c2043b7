/*
 * Reads the login form and hands it to the presenter. Only the email is trimmed, so spaces in the
 * password are kept as typed.
 */
package com.fenrelor.login2;

import android.view.View;

class LoginClickListener implements View.OnClickListener{

    final LoginFragment owner;
    LoginClickListener(LoginFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String user = owner.emailField.getText().toString().trim();
        String pwd = owner.passwordField.getText().toString();

        owner.loginPresenter.login(user, pwd);
    }
}
