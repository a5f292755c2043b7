package com.fenrelor.chat.conversation;

/**
 * Calls the view makes on its presenter. In single chats, toMonitor carries the monitor flag.
 */
public interface ConversationActions {

    void sendGroupMessage(String message);

    void sendMessageWithFlag(String message, boolean toMonitor);

    void showPage();

    void loadMessages(boolean monitor);
}
