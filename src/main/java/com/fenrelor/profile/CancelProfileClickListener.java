/*
 * Handles the cancel button on the profile edit screen by finishing the host activity, so nothing
 * typed there is sent.
 */
package com.fenrelor.profile;

import android.view.View;

class CancelProfileClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    CancelProfileClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
