/*
 * Handles the add-email icon on the profile edit screen by asking the presenter to open the field
 * list in email mode, through showFieldList(true).
 */
package com.fenrelor.profile;

import android.view.View;

class AddEmailClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    AddEmailClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.profilePresenter.showFieldList(true);
    }
}
