package com.fenrelor.chat.conversation;

import com.fenrelor.REST.api.chat.ConversationChatGroupResponse;
import com.fenrelor.REST.api.chat.ConversationResponse;
import com.fenrelor.REST.api.chat.SendMessageResponse;
import com.fenrelor.REST.api.chat.SendMessageToChatGroupResponse;

/**
 * Result callbacks for conversation requests. ConversationPresenter ignores a null response in
 * each of them.
 */
public interface ConversationResponseListener {

    void setView(ConversationChatGroupResponse response);

    void onStatusResponse(SendMessageResponse response);

    void onUserResponse(SendMessageToChatGroupResponse response);

    void onConversationResponse(ConversationResponse response);
}
