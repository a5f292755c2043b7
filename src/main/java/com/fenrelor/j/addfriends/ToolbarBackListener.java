/*
 * Toolbar navigation click handler; it triggers the activity's back press, the same as the cancel
 * button.
 */
package com.fenrelor.j.addfriends;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {

    final AddFriendsFragment fragment;

    ToolbarBackListener(AddFriendsFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
