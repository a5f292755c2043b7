/*
 * Sends a tap on a chat-friend row to the holder's ChatFriendCallback; the callback is read from
 * the holder on every tap, not captured here.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports row taps, passing getAdapterPosition() at tap time.
 */
class ChatFriendClickListener implements View.OnClickListener {
    final ChatFriendViewHolder holder;

    ChatFriendClickListener(ChatFriendViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onChatFriendClick(holder.getAdapterPosition());
    }
}
