/*
 * Makes a tap on the phone section row of the edit screen open the field list in phone mode, as
 * the add-phone icon does.
 */
package com.fenrelor.profile;

import android.view.View;

class PhoneSectionClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhoneSectionClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.profilePresenter.showFieldList(false);
    }
}
