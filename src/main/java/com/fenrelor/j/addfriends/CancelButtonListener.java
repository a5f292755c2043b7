/*
 * Cancel-button click handler that sends the fragment's activity a back press, letting the
 * activity decide how to leave the page.
 */
package com.fenrelor.j.addfriends;

import android.view.View;

/**
 * Click listener for the cancel button
 */
class CancelButtonListener implements View.OnClickListener {

    final AddFriendsFragment fragment;

    CancelButtonListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
