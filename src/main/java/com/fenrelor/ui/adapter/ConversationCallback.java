package com.fenrelor.ui.adapter;

/**
 * All three methods receive getAdapterPosition() from the tapped ConversationViewHolder.
 */
public interface ConversationCallback {
    void onConversationSettings(int position);

    void onConversationDelete(int position);

    void onConversationClick(int position);
}
