package com.fenrelor.chat.conversation2;

import com.fenrelor.REST.model.chat.ChatMessage;

import java.util.Comparator;

/**
 * Raw Comparator: it casts both arguments, so the list must hold only ChatMessage.
 */
public class ConversationComparator implements Comparator {
    final ConversationListFragment fragment;

    public ConversationComparator(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareItems((ChatMessage) obj1, (ChatMessage) obj2);
    }

    public int compareItems(ChatMessage obj1, ChatMessage obj2) {
        // Orders by send date, ascending. A null send date on obj1 throws NullPointerException.
        return obj1.getSendDate().compareTo(obj2.getSendDate());
    }
}
