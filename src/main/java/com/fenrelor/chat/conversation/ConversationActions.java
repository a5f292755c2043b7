package com.fenrelor.chat.conversation;

/**
 * Calls the view makes on its presenter. In single chats, isActive carries the monitor flag.
 */
public interface ConversationActions {

    void sendMessage(String message);

    void sendMessageWithFlag(String message, boolean isActive);

    void startLoading();

    void setActive(boolean active);
}
