/*
 * Handles the toolbar back arrow on the profile edit screen by finishing the host activity, as the
 * cancel button does.
 */
package com.fenrelor.profile;

import android.view.View;

class ProfileToolbarBackListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    ProfileToolbarBackListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
