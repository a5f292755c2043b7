package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the row body, passing getAdapterPosition() at tap time.
 */
class ConversationItemClickListener implements View.OnClickListener {
    final ConversationViewHolder holder;

    ConversationItemClickListener(ConversationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onConversationClick(holder.getAdapterPosition());
    }
}
