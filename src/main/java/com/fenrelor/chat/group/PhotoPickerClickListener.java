/*
 * Opens a single-choice dialog for the group picture with gallery at index 0 and camera at index
 * 1; NewGroupFragment.onChoiceSelected acts on that index, and fragment.alerts must already be
 * set.
 */
package com.fenrelor.chat.group;

import android.view.View;

import com.fenrelor.fenrelor.R;

class PhotoPickerClickListener implements View.OnClickListener {

    final NewGroupFragment fragment;


    PhotoPickerClickListener(NewGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String[] items = {fragment.getResources().getText(R.string.galery_option).toString()
                , fragment.getResources().getText(R.string.camara_option).toString()};

        fragment.alerts.showSingleChoice(
                fragment.getResources().getText(R.string.TituloCambiarFoto).toString(),
                items, fragment
        );
    }
}
