/*
 * Starts the Twitter login on tap; its outcome returns to SignUpFragment, set as the service's
 * callback in init, through onActivityResultHandled.
 */
package com.fenrelor.signup;

import android.view.View;

class TwitterClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    TwitterClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        owner.twitterService.login();
    }
}
