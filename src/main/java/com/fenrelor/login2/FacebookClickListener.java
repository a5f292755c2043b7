package com.fenrelor.login2;

import android.view.View;

/**
 * Click handler for the Facebook button; it starts the Facebook login flow through the fragment's
 * FacebookLoginService.
 */
class FacebookClickListener implements View.OnClickListener{

    final LoginFragment owner;
    FacebookClickListener(LoginFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.facebookService.login();
    }
}
