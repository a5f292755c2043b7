package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped AddFriendViewHolder.
 */
public interface AddFriendCallback {
    void onAddFriendDelete(int position);
}
