/*
 * Handles the add button beside the email field: the typed text becomes a FriendItem at the top of
 * the pending list when it passes the email or phone check.
 */
package com.fenrelor.j.addfriends;

import android.view.View;

import com.fenrelor.service.AppUtils;

/**
 * Listener for adding email to friends list
 */
class AddEmailListener implements View.OnClickListener {

    final AddFriendsFragment fragment;

    AddEmailListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String email = fragment.emailInput.getText().toString();
        if (!email.isEmpty()) {
            FriendItem friendItem = new FriendItem(fragment);
            friendItem.setUserKey(email);
            friendItem.setContact(email);
            // Email is tried first, so text passing both checks gets status 0.
            if (AppUtils.isValidEmail(email)) {
                friendItem.setStatus(0);
            } else if (AppUtils.isValidPhoneNumber(email)) {
                friendItem.setStatus(1);
            } else {
                // Text passing neither check adds nothing and stays in the field.
                return;
            }

            fragment.friends.add(0, friendItem);
            fragment.friendsAdapter.setFriends(fragment.friends);
            fragment.emailInput.setText("");
        }
    }
}
