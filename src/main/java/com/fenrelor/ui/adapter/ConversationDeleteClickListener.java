package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the delete icon, passing getAdapterPosition() at tap time.
 */
class ConversationDeleteClickListener implements View.OnClickListener {
    final ConversationViewHolder holder;

    ConversationDeleteClickListener(ConversationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onConversationDelete(holder.getAdapterPosition());
    }
}
