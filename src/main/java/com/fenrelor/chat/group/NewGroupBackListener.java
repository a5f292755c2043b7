/*
 * Closes the host activity of a NewGroupFragment when the toolbar's back navigation icon is
 * tapped.
 */
package com.fenrelor.chat.group;

import android.view.View;

class NewGroupBackListener implements View.OnClickListener {

    final NewGroupFragment fragment;

    NewGroupBackListener(NewGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
