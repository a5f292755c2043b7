/*
 * Makes a tap on the profile image open the fragment's single-choice dialog with the photo options
 * from AppUtils. The chosen index goes back to the fragment's onChoiceSelected.
 */
package com.fenrelor.profile;

import android.view.View;

import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

class PhotoPickButtonClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhotoPickButtonClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePicker.showSingleChoice(fragment.getResources().getString(R.string.TituloCambiarFoto),
                AppUtils.getPhotoOptions(fragment.getActivity()), fragment);
    }
}
