/*
 * Builds the chat and group server requests behind ContactsApi and starts them. Each method
 * creates a request object and stamps it with the session id and user id read from manager. It
 * then copies in the caller's arguments, wraps the request in its matching task and passes that
 * task to the runner's executeRequest. Nothing is kept between calls, and manager is the only
 * shared input. Where a request needs a number, a String id is parsed with Long.valueOf before
 * executeRequest is reached.
 */
package com.fenrelor.contacts.sync;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.chat.AddUserToChatGroupRequest;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationChatGroupRequest;
import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationRequest;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.REST.model.chat.CreateChatGroupRequest;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.REST.model.chat.DeleteChatGroupRequest;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.REST.model.chat.EmptyData;
import com.fenrelor.REST.model.chat.GetChatGroupsRequest;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;
import com.fenrelor.REST.model.chat.LastMessageRequest;
import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.REST.model.chat.LeaveChatGroupRequest;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;
import com.fenrelor.REST.model.chat.RemoveUserFromChatGroupRequest;
import com.fenrelor.REST.model.chat.SendMessageRequest;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupRequest;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;
import com.fenrelor.REST.model.chat.UpdateChatGroupRequest;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;
import com.fenrelor.REST.model.chat.UsersInChatGroupRequest;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.REST.request.AddToChatGroupTask;
import com.fenrelor.REST.request.ConversationsGroupTask;
import com.fenrelor.REST.request.CreateChatGroupTask;
import com.fenrelor.REST.request.DeleteChatGroupTask;
import com.fenrelor.REST.request.GetChatGroupsTask;
import com.fenrelor.REST.request.GetConversationTask;
import com.fenrelor.REST.request.GetUsersFromChatGroupTask;
import com.fenrelor.REST.request.LastMessageTask;
import com.fenrelor.REST.request.LeaveChatGroupTask;
import com.fenrelor.REST.request.RmFromChatGroupTask;
import com.fenrelor.REST.request.SendMessageTask;
import com.fenrelor.REST.request.SendMessageToGroupTask;
import com.fenrelor.REST.request.UpdateChatGroupTask;
import com.fenrelor.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * The manager field read by every method is not declared here, so it comes from the BasePresenter
 * hierarchy.
 */
public class ContactsRequestFactory extends BasePresenter implements ContactsApi
{
    @Override
    public void getLastMessages(SpiceRequestRunner<LastMessageResponse> runner)
    {
        // Only the caller's session id and user id are set; no other filter is sent with this
        // request.
        final LastMessageRequest request = new LastMessageRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());

        runner.executeRequest(new LastMessageTask(request));
    }

    @Override
    public void getConversation(SpiceRequestRunner<ConversationResponse> runner, Long userIdTo, boolean monitor)
    {
        final ConversationRequest request = new ConversationRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        // The Long userIdTo and the monitor flag are set as received, with no parsing or checks
        // here.
        request.setUserIdTo(userIdTo);
        request.setMonitor(monitor);

        runner.executeRequest(new GetConversationTask(request));
    }

    @Override
    public void sendMessage(SpiceRequestRunner<SendMessageResponse> runner, String userIdTo, String message, boolean toMonitor)
    {
        final SendMessageRequest request = new SendMessageRequest();
        // This request takes the session and user ids as text, so both go through String.valueOf,
        // and the sender goes in userIdFrom rather than userId.
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserIdFrom(String.valueOf(manager.getUserId()));
        request.setUserIdTo(userIdTo);
        request.setMessage(message);
        request.setToMonitor(toMonitor);

        runner.executeRequest(new SendMessageTask(request));
    }

    @Override
    public void getChatGroups(SpiceRequestRunner<GetChatGroupsResponse> runner)
    {
        // Like getLastMessages, this request carries only the session and user ids.
        final GetChatGroupsRequest request = new GetChatGroupsRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());

        runner.executeRequest(new GetChatGroupsTask(request));
    }

    @Override
    public void createChatGroup(SpiceRequestRunner<CreateChatGroupResponse> runner, String image, String name)
    {
        final CreateChatGroupRequest request = new CreateChatGroupRequest();
        // The caller passes image before name, and this method sets them in that order before
        // adding the ids as text.
        request.setImage(image);
        request.setName(name);
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        runner.executeRequest(new CreateChatGroupTask(request));
    }

    @Override
    public void addContactsToGroup(SpiceRequestRunner<AddUserToChatGroupResponse> runner, String chatGroupId, ArrayList<Long> userIds)
    {
        final AddUserToChatGroupRequest request = new AddUserToChatGroupRequest();
        // The ids are converted to text here, while chatGroupId stays the caller's String,
        // unparsed.
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setChatGroupId(chatGroupId);
        // This method makes no copy of userIds. An empty list is not rejected here, so it still
        // produces a request.
        request.setUserIdToAdd(userIds);

        runner.executeRequest(new AddToChatGroupTask(request));
    }

    @Override
    public void sendMessageToChatGroup(SpiceRequestRunner<SendMessageToChatGroupResponse> runner, String message, String chatGroupId)
    {
        final SendMessageToChatGroupRequest request = new SendMessageToChatGroupRequest();
        // The group id is sent as the caller's String with no parsing, so a non-numeric id is not
        // caught here.
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserIdFrom(String.valueOf(manager.getUserId()));
        request.setMessage(message);
        request.setChatGroupId(chatGroupId);

        runner.executeRequest(new SendMessageToGroupTask(request));
    }

    @Override
    public void getGroupConversation(SpiceRequestRunner<ConversationChatGroupResponse> runner, Long chatGroupId)
    {
        final ConversationChatGroupRequest request = new ConversationChatGroupRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        // chatGroupId already arrives as a Long, so no parsing step can fail in this method.
        request.setChatGroupId(chatGroupId);

        runner.executeRequest(new ConversationsGroupTask(request));
    }

    @Override
    public void deleteChatGroup(SpiceRequestRunner<DeleteChatGroupResponse> runner, String chatGroupId)
    {
        final DeleteChatGroupRequest request = new DeleteChatGroupRequest();
        // Long.valueOf parses a signed decimal: "42" gives 42L, while "4a", "" or null throw
        // NumberFormatException here, before executeRequest. No request is sent, the runner's
        // callbacks never run, and the exception goes to the caller.
        request.setChatGroupId(Long.valueOf(chatGroupId));
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());

        runner.executeRequest(new DeleteChatGroupTask(request));
    }

    @Override
    public void leaveChatGroup(SpiceRequestRunner<LeaveChatGroupResponse> runner, String chatGroupId)
    {
        final LeaveChatGroupRequest request = new LeaveChatGroupRequest();
        // The id is parsed just as in deleteChatGroup, so a bad id throws before the task is
        // created.
        request.setChatGroupId(Long.valueOf(chatGroupId));
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());

        runner.executeRequest(new LeaveChatGroupTask(request));
    }

    @Override
    public void removeUserFromChatGroup(SpiceRequestRunner<EmptyData> runner, String chatGroupId, String userIdTo)
    {
        final RemoveUserFromChatGroupRequest request = new RemoveUserFromChatGroupRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        // Both ids are parsed. If chatGroupId is "7" but userIdTo is "x", the second parse throws
        // and nothing is sent.
        request.setChatGroupId(Long.valueOf(chatGroupId));
        // ContactsPresenter.removeMembers calls this once per user with no catch, so an unparsable
        // id ends its loop and the users after it get no request.
        request.setUserIdToRemove(Long.valueOf(userIdTo));

        runner.executeRequest(new RmFromChatGroupTask(request));
    }

    @Override
    public void updateChatGroup(SpiceRequestRunner<UpdateChatGroupResponse> runner, String chatGroupId, String image, String name)
    {
        final UpdateChatGroupRequest request = new UpdateChatGroupRequest();
        // The session and user ids are sent as text here, as in createChatGroup.
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));
        // chatGroupId stays a String here, unlike deleteChatGroup, which parses it.
        request.setChatGroupId(chatGroupId);
        // The parameters arrive as chatGroupId, image, name, and the name setter runs before the
        // image setter.
        request.setName(name);
        request.setImage(image);

        runner.executeRequest(new UpdateChatGroupTask(request));
    }

    @Override
    public void getUsersInChatGroup(SpiceRequestRunner<UsersInChatGroupResponse> runner, String chatGroupId)
    {
        final UsersInChatGroupRequest request = new UsersInChatGroupRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        // The group id is parsed as in deleteChatGroup, so a non-numeric id throws
        // NumberFormatException before the task exists.
        request.setChatGroupId(Long.valueOf(chatGroupId));

        runner.executeRequest(new GetUsersFromChatGroupTask(request));
    }

}
