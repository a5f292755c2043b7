/*
 * Gives callers one place to open either the conversation page or the group page by delegating to
 * injected collaborators; both setters must run first, or the matching show call throws
 * NullPointerException.
 */
package com.fenrelor.chat;

import com.fenrelor.chat.conversation.ConversationActions;
import com.fenrelor.chat.group.GroupNavigator;

public class ChatCoordinator {

    private GroupNavigator groupNavigator;
    private ConversationActions conversationActions;

    public void setGroupNavigator(GroupNavigator groupNavigator) {
        this.groupNavigator = groupNavigator;
    }

    public void setConversationActions(ConversationActions conversationActions) {
        this.conversationActions = conversationActions;
    }


    public void showConversation() {
        conversationActions.showPage();
    }

    public void showGroup() {
        groupNavigator.showPage();
    }

}
