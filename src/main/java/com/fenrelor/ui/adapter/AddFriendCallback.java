package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped AddFriendViewHolder.
 */
public interface AddFriendCallback {
    void onAddFriendDelete(int i);
}
