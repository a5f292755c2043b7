/*
 * Forwards the sign-up button tap to submitForm, which checks the terms switch before anything is
 * sent.
 */
package com.fenrelor.signup;

import android.view.View;

class SubmitClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    SubmitClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        owner.submitForm();
    }
}
