/*
 * Requests the presenter makes: send a group or contact message, or load either conversation.
 */
package com.fenrelor.chat.conversation;

public interface ConversationRepository {

    void sendGroupMessage(String message, long groupId);

    void sendChatMessage(String contactId, String message, boolean toMonitor);

    void loadGroupConversation(long groupId);

    void loadConversation(long contactId, boolean monitor);
}
