package com.fenrelor.ui.adapter;

/**
 * All three methods receive e() from the tapped ConversationViewHolder.
 */
public interface ConversationCallback {
    void onConversationSettings(int position);

    void onConversationDelete(int position);

    void onConversationClick(int position);
}
