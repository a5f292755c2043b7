/*
 * Receives data-source replies for loading the conversation list and for leaving a group.
 */
package com.fenrelor.chat.conversation2;

import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;

public interface ConversationResponseHandler {
    void handleConversationList(LastMessageResponse response);

    void onGroupLeft(LeaveChatGroupResponse response);
}
