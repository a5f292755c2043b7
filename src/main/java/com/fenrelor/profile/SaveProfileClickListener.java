package com.fenrelor.profile;

import android.view.View;

/**
 * Names are trimmed. PIN inputs are passed untrimmed, so saveProfile's length check rejects
 * padded PINs. imageBase64 is null when no photo was chosen.
 */
class SaveProfileClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    SaveProfileClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.profilePresenter.saveProfile(
                fragment.nameInput.getText().toString().trim(),
                fragment.lastNameInput.getText().toString().trim(),
                fragment.passwordInput.getText().toString(),
                fragment.confirmPasswordInput.getText().toString(),
                fragment.imageBase64);
    }
}
