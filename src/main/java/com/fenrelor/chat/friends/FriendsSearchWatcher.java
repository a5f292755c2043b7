/*
 * TextWatcher that passes each change of the search text, trimmed, to
 * fragment.presenter.filterFriends.
 */
package com.fenrelor.chat.friends;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the friends list while the user types in the search field, with the same trimmed query
 * as SearchButtonListener.
 */
class FriendsSearchWatcher implements TextWatcher {
    final FriendsFragment fragment;

    FriendsSearchWatcher(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empty because TextWatcher requires all three methods and only onTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, including deletions; "  ann " becomes "ann", and only spaces give
        // an empty query.
        fragment.presenter.filterFriends(charSequence.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
