/*
 * Completes a social sign-up. When the social dialog is submitted, it combines the profile stored
 * in the fragment with three values from the dialog and calls submitSignUp. The login type decides
 * whether the profile's email goes out as the token or as the token secret.
 */
package com.fenrelor.signup;

import com.fenrelor.dialog2.SocialSubmitListener;

class SocialDataCallback implements SocialSubmitListener
{
    final SignUpFragment owner;

    final int loginType;


    SocialDataCallback ( SignUpFragment fragment, int loginType )
    {
        owner = fragment ;
        this.loginType = loginType;
    }


    @Override
    public void submit ( String ... args )
    {
        String token = null, tokenSecret = null;
        // Type 4 sends the email as tokenSecret, which the presenter stores under "twitter"; any
        // other type sends it as token, stored under "facebook".
        if ( 4 == loginType )
            token = null;
        else
            token = owner.profileData.getEmail();

        if ( 4 == loginType )
            tokenSecret = owner.profileData.getEmail();
        else
            tokenSecret = null;

        // args must hold at least three values, used as email, phone and password; fewer throw
        // ArrayIndexOutOfBoundsException. Gender is fixed at 1 and no image is sent.
        owner.signUpPresenter.submitSignUp
                (
                owner.profileData.getPhone(),
                owner.profileData.getAddress(),
                owner.profileData.getCountry(),
                args[0], args[1] ,args[2], 1,
                null, token, tokenSecret );
    }
}
