/*
 * Starts the Facebook login on tap; the result returns to SignUpFragment, which registers itself
 * as the service's callback in init.
 */
package com.fenrelor.signup;

import android.view.View;

class FacebookClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    FacebookClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        owner.facebookService.login();
    }
}
