/*
 * Requests the data layer carries out for conversations: load last messages, and leave a group.
 */
package com.fenrelor.chat.conversation2;

public interface ConversationDataSource {
    void loadLastMessages();

    void leaveGroup(long groupId);
}
