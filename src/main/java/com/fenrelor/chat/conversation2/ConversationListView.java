/*
 * What the conversation presenter needs from its view: showing a list of messages.
 */
package com.fenrelor.chat.conversation2;

import com.fenrelor.REST.model.chat.ChatMessage;

import java.util.ArrayList;

public interface ConversationListView {
    void showConversations(ArrayList<ChatMessage> conversations);
}
