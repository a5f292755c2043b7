package com.fenrelor.profile;

import android.view.View;

/**
 * The toolbar back arrow goes through finish, which also clears the input.
 */
class ToolbarBackListener implements View.OnClickListener {
    final AddFieldFragment fragment;

    ToolbarBackListener(AddFieldFragment addFieldFragment) {
        fragment = addFieldFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
