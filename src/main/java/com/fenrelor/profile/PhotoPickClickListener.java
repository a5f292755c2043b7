/*
 * Makes a tap on the update-photo label open the same photo-option dialog as a tap on the image.
 * init disables this label until camera permission is granted, and the choice goes to the
 * fragment's onChoiceSelected.
 */
package com.fenrelor.profile;

import android.view.View;

import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

class PhotoPickClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    PhotoPickClickListener(ProfileEditFragment profileEditFragment) {
        fragment = profileEditFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePicker.showSingleChoice(fragment.getResources().getString(R.string.TituloCambiarFoto),
                AppUtils.getPhotoOptions(fragment.getActivity()), fragment);
    }
}
