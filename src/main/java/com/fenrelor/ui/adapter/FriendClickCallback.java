package com.fenrelor.ui.adapter;

/**
 * Receives e() from a tapped FriendViewHolder row.
 */
public interface FriendClickCallback {
    void onFriendClick(int position);
}
