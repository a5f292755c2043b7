/*
 * Callbacks through which conversation requests report back, covering loaded single and group
 * conversations and the outcome of each kind of send.
 */
package com.fenrelor.chat.conversation;

import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;

public interface ConversationResponseListener {

    void onConversationChatGroupResponse(ConversationChatGroupResponse response);

    void onMessageSent(SendMessageResponse response);

    void onGroupMessageSent(SendMessageToChatGroupResponse response);

    void onConversationResponse(ConversationResponse response);
}
