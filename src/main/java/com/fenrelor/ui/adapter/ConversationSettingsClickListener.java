package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the settings icon, passing getAdapterPosition() at tap time.
 */
class ConversationSettingsClickListener implements View.OnClickListener {
    final ConversationViewHolder holder;

    ConversationSettingsClickListener(ConversationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onConversationSettings(holder.getAdapterPosition());
    }
}
