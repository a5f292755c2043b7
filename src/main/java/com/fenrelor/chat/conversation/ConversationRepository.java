package com.fenrelor.chat.conversation;

/**
 * Request side of a conversation. Ids are passed as long, except sendChatMessage, which takes the
 * chat id as a string.
 */
public interface ConversationRepository {

    void sendMessage(String message, long userId);

    void sendChatMessage(String chatId, String message, boolean isActive);

    void loadUser(long userId);

    void updateStatus(long contactId, boolean active);
}
