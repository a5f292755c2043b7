package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from a tapped FriendViewHolder row.
 */
public interface FriendClickCallback {
    void onFriendClick(int position);
}
