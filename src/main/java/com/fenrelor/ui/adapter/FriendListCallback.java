package com.fenrelor.ui.adapter;

/**
 * Both methods receive getAdapterPosition() from the tapped FriendListViewHolder.
 */
public interface FriendListCallback {
    void onFriendDelete(int position);

    void onFriendPermissionsClick(int position);
}
