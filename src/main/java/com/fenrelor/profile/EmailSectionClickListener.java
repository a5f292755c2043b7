/*
 * Makes a tap on the email section row of the edit screen open the field list in email mode, as
 * the add-email icon does.
 */
package com.fenrelor.profile;

import android.view.View;

class EmailSectionClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    EmailSectionClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.profilePresenter.showFieldList(true);
    }
}
