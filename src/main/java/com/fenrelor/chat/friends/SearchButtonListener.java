/*
 * Filters friends by the text in the search field when the button is tapped.
 */
package com.fenrelor.chat.friends;

import android.view.View;

class SearchButtonListener implements View.OnClickListener {
    final FriendsFragment fragment;

    SearchButtonListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Surrounding whitespace is trimmed, so "  abc " is sent as "abc" and a blank field is
        // sent as an empty query.
        fragment.presenter.filterFriends(fragment.searchField.getText().toString().trim());
    }
}
