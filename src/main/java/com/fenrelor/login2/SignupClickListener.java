package com.fenrelor.login2;

import android.view.View;

/**
 * Click handler for the sign-up button; the presenter then asks its router to show sign-up from
 * the login screen.
 */
class SignupClickListener implements View.OnClickListener{

    final LoginFragment owner;
    SignupClickListener(LoginFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.loginPresenter.showSignUp();
    }
}
