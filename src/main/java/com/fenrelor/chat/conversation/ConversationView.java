/*
 * Display side of a conversation: opening the page and rendering a single-chat or group message
 * list.
 */
package com.fenrelor.chat.conversation;

import com.fenrelor.REST.model.chat.ChatGroupMessage;
import com.fenrelor.REST.model.chat.ConversationMessage;

import java.util.ArrayList;

public interface ConversationView {

    void showPage();

    void showMessages(ArrayList<ConversationMessage> messages);

    void showGroupMessages(ArrayList<ChatGroupMessage> groupMessages);
}
