/*
 * Opens the address stored in R.string.url_terminos_condiciones, for the sign-up fragment, in an
 * app that handles ACTION_VIEW.
 */
package com.fenrelor.signup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrelor.fenrelor.R;

class ConditionsClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    ConditionsClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        Intent intent = new Intent( Intent.ACTION_VIEW );
        // The fragment resolves the string and starts the activity, so it must be attached when
        // the click arrives.
        intent.setData( Uri.parse( owner.getString( R.string.url_terminos_condiciones ) ) );
        owner.startActivity( intent );
    }
}
