/*
 * Presenter actions the conversation list can ask for: reload, and leave a group.
 */
package com.fenrelor.chat.conversation2;

public interface ConversationCallbacks {
    void loadConversations();

    void leaveGroup(Long groupId);
}
