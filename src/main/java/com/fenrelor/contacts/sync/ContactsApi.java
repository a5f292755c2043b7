package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.REST.model.chat.EmptyData;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;
import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;

import java.util.ArrayList;

/**
 * Each method builds one server request and runs it on the given runner, whose callbacks receive
 * the typed response. The runner's response type shows which request a method sends. For example,
 * deleteChatGroup takes a DeleteChatGroupResponse runner. Where the request needs a number, String
 * ids are parsed as longs, so they must hold decimal digits only.
 */
public interface ContactsApi
{
    void getLastMessages(SpiceRequestRunner<LastMessageResponse> runner);

    void getGroupConversation(SpiceRequestRunner<ConversationChatGroupResponse> runner, Long chatGroupId);

    void getConversation(SpiceRequestRunner<ConversationResponse> runner, Long userIdTo, boolean monitor);

    /**
     * Sends a delete-group request for chatGroupId.
     */
    void deleteChatGroup(SpiceRequestRunner<DeleteChatGroupResponse> runner, String chatGroupId);

    void createChatGroup(SpiceRequestRunner<CreateChatGroupResponse> runner, String image, String name);

    void updateChatGroup(SpiceRequestRunner<UpdateChatGroupResponse> runner, String chatGroupId, String image, String name);

    void sendMessage(SpiceRequestRunner<SendMessageResponse> runner, String userIdTo, String message, boolean toMonitor);

    /**
     * The whole list goes in one request.
     */
    void addContactsToGroup(SpiceRequestRunner<AddUserToChatGroupResponse> runner, String chatGroupId, ArrayList<Long> userIds);

    void getChatGroups(SpiceRequestRunner<GetChatGroupsResponse> runner);

    void leaveChatGroup(SpiceRequestRunner<LeaveChatGroupResponse> runner, String chatGroupId);

    void sendMessageToChatGroup(SpiceRequestRunner<SendMessageToChatGroupResponse> runner, String message, String chatGroupId);

    void getUsersInChatGroup(SpiceRequestRunner<UsersInChatGroupResponse> runner, String chatGroupId);

    /**
     * Sends one remove-user request for userIdTo in chatGroupId.
     */
    void removeUserFromChatGroup(SpiceRequestRunner<EmptyData> runner, String chatGroupId, String userIdTo);
}
