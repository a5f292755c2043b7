package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped ChatFriendViewHolder.
 */
public interface ChatFriendCallback {
    void onChatFriendClick(int position);
}
