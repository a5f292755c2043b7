package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped ChatFriendViewHolder.
 */
public interface ChatFriendCallback {
    void onChatFriendClick(int position);
}
