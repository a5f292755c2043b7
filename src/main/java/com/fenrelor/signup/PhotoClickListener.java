/*
 * On a tap of the profile picture, opens the fragment's photo dialog as a single-choice list of
 * photo options. The fragment itself receives the pick in onChoiceSelected.
 */
package com.fenrelor.signup;

import android.view.View;

import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

class PhotoClickListener implements View.OnClickListener
{
    final SignUpFragment owner;


    PhotoClickListener ( SignUpFragment fragment )
    {
        owner = fragment;
    }


    @Override
    public void onClick ( View view )
    {
        owner.photoDialog.showSingleChoice
                (
                        owner.getResources().getString( R.string.TituloCambiarFoto ), AppUtils.getPhotoOptions(owner.getActivity() ), owner
        );
    }
}
