/*
 * Sends the back button tap to the presenter's onCancel; SignUpPresenter answers by calling
 * showLogin(false) on its navigator.
 */
package com.fenrelor.signup;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    BackClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        owner.signUpPresenter.onCancel();
    }
}
