/*
 * Handles the add-phone icon on the profile edit screen by asking the presenter to open the field
 * list in phone mode, through showFieldList(false).
 */
package com.fenrelor.profile;

import android.view.View;

class AddPhoneClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    AddPhoneClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.profilePresenter.showFieldList(false);
    }
}
