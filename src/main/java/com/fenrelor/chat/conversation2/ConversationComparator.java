/*
 * Orders chat messages by send date for the conversation list. The list sorts with it and then
 * reverses the result to show the newest first.
 */
package com.fenrelor.chat.conversation2;

import com.fenrelor.REST.model.chat.ChatMessage;

import java.util.Comparator;

public class ConversationComparator implements Comparator {
    final ConversationListFragment fragment;

    public ConversationComparator(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object first, Object second) {
        // The raw Comparator casts both items, so anything other than a ChatMessage throws
        // ClassCastException.
        return compareItems((ChatMessage) first, (ChatMessage) second);
    }

    public int compareItems(ChatMessage first, ChatMessage second) {
        // Orders by send date, ascending. A null send date on first throws NullPointerException.
        return first.getSendDate().compareTo(second.getSendDate());
    }
}
