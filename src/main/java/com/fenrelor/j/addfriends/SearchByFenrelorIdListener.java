/*
 * Search icon click handler passing the id field's raw text, empty or not, to the fragment's
 * actions; actions must already be set.
 */
package com.fenrelor.j.addfriends;

import android.view.View;

class SearchByFenrelorIdListener implements View.OnClickListener {

    final AddFriendsFragment fragment;

    SearchByFenrelorIdListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.actions.searchById(fragment.fenrelorIdInput.getText().toString());
    }
}
