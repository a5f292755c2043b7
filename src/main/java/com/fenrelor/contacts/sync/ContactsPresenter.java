package com.fenrelor.contacts.sync;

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
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.chat.conversation.ConversationRepository;
import com.fenrelor.chat.conversation.ConversationResponseListener;
import com.fenrelor.chat.group.GroupListener;
import com.fenrelor.chat.group.GroupOperations;
import com.fenrelor.chat.conversation2.ConversationDataSource;
import com.fenrelor.chat.conversation2.ConversationResponseHandler;
import com.fenrelor.chat.friends.FriendsCallbacks;
import com.fenrelor.chat.friends.FriendsDataSource;
import com.fenrelor.chat.group2.GroupsResponseHandler;
import com.fenrelor.chat.group2.GroupsDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes view actions to ContactsApi and hands each response back through one of the view fields.
 * Each set* call must happen before any action that uses that field, because nothing checks the
 * fields for null.
 */
public class ContactsPresenter extends BasePresenter implements ConversationRepository, GroupOperations, ConversationDataSource, FriendsDataSource, GroupsDataSource
{

    private ContactsApi api;
    private FriendsCallbacks friendsCallbacks;
    private DataBaseProvider contactStore;
    GroupListener groupListener;
    ConversationResponseListener conversationListener;
    ConversationResponseHandler conversationsHandler;
    GroupsResponseHandler groupsHandler;

    public void setGroupListener(GroupListener groupListener)
    {
        this.groupListener = groupListener;
    }

    public void setConversationListener(ConversationResponseListener conversationListener)
    {
        this.conversationListener = conversationListener;
    }

    public void setConversationsHandler(ConversationResponseHandler conversationsHandler)
    {
        this.conversationsHandler = conversationsHandler;
    }

    public void setFriendsCallbacks(FriendsCallbacks friendsCallbacks)
    {
        this.friendsCallbacks = friendsCallbacks;
    }

    public void setContactStore(DataBaseProvider contactStore)
    {
        this.contactStore = contactStore;
    }

    public void setApi(ContactsApi api)
    {
        this.api = api;
    }

    public void setGroupsHandler(GroupsResponseHandler groupsHandler)
    {
        this.groupsHandler = groupsHandler;
    }

    @Override
    public void loadGroupConversation(long groupId)
    {
        // Both outcomes in GroupConversationCallback hide this loading indicator again.
        view.onStart();
        api.getGroupConversation(new GroupConversationCallback(this, requestQueue, ConversationChatGroupResponse.class), groupId);
    }

    @Override
    public void loadConversation(long contactId, boolean monitor)
    {
        view.onStart();
        // Both outcomes in ConversationCallback hide this loading indicator again.
        api.getConversation(new ConversationCallback(this, requestQueue, ConversationResponse.class), contactId, monitor);
    }

    @Override
    public void sendGroupMessage(String message, long chatGroupId)
    {
        // The group id is sent as its decimal string, so 42 becomes "42".
        api.sendMessageToChatGroup(new SendGroupMessageCallback(this, requestQueue, SendMessageToChatGroupResponse.class), message, String.valueOf(chatGroupId));
    }

    @Override
    public void sendChatMessage(String userIdTo, String message, boolean toMonitor)
    {
        api.sendMessage(new SendMessageCallback(this, requestQueue, SendMessageResponse.class), userIdTo, message, toMonitor);
    }

    @Override
    public void addMembers(List<Long> userIds, long chatGroupId)
    {
        // userIds must really be an ArrayList, or this cast throws ClassCastException. All ids go
        // in one add request for the group.
        api.addContactsToGroup(new AddMembersCallback(this, requestQueue, AddUserToChatGroupResponse.class), String.valueOf(chatGroupId), (ArrayList<Long>) userIds);
    }

    @Override
    public void loadLastMessages()
    {
        // The answer goes to conversationsHandler.handleConversationList, or null on failure.
        api.getLastMessages(new LastMessagesCallback(this, requestQueue, LastMessageResponse.class));
    }

    @Override
    public void leaveGroup(long chatGroupId)
    {
        // Only a successful answer reaches conversationsHandler.onGroupLeft.
        api.leaveChatGroup(new LeaveGroupCallback(this, requestQueue, LeaveChatGroupResponse.class), String.valueOf(chatGroupId));
    }

    @Override
    public void fetchFriends()
    {
        // When the store returns null, friendsCallbacks is not called at all.
        ArrayList<ContactUser> users = contactStore.getAllContacts();
        if (users != null)
        {
            friendsCallbacks.onFriendsLoaded(users);
        }
    }

    @Override
    public void loadFriends()
    {
        // The same store read as fetchFriends, but results go to groupListener. A null result skips
        // the call.
        ArrayList<ContactUser> users = contactStore.getAllContacts();
        if (users != null)
        {
            groupListener.onFriendsLoaded(users);
        }
    }

    @Override
    public void loadGroupMembers(String groupId)
    {
        // Only the success path in GroupMembersCallback hides this loading indicator.
        view.onStart();
        api.getUsersInChatGroup(new GroupMembersCallback(this, requestQueue, UsersInChatGroupResponse.class), groupId);
    }

    @Override
    public void removeMembers(String chatGroupId, ArrayList<String> users)
    {
        // Sends one request per user id, and an empty list sends nothing. Each successful request
        // triggers its own groupListener.onMemberRemoved.
        for (String userId : users)
        {
            api.removeUserFromChatGroup(new RemoveMemberCallback(this, requestQueue, EmptyData.class), chatGroupId, userId);
        }
    }

    @Override
    public void createGroup(String name, String image)
    {
        // createChatGroup takes the image before the name. Both are Strings, so swapping them still
        // compiles.
        api.createChatGroup(new CreateGroupCallback(this, requestQueue, CreateChatGroupResponse.class), image, name);
    }

    @Override
    public void updateGroup(String name, String image, String chatGroupId)
    {
        // updateChatGroup takes chatGroupId, image, name, which is a different order from this
        // method's parameters.
        api.updateChatGroup(new UpdateGroupCallback(this, requestQueue, UpdateChatGroupResponse.class), chatGroupId, image, name);
    }

    @Override
    public void searchFriends(String text)
    {
        ArrayList<ContactUser> users = contactStore.getAllContacts();
        ArrayList<ContactUser> list = new ArrayList<>();
        // With null or empty text no filtering happens, so the full list is shown.
        if (text != null && text.length() > 0)
        {
            for (int i = 0; i < users.size(); i++)
            {
                // The match is a case-insensitive substring test, so "ann" matches "Joanna".
                if (users.get(i).getName().toLowerCase().contains(text.toLowerCase()))
                {
                    list.add(users.get(i));
                }
            }
        }
        // with no matches the full contact list is shown
        friendsCallbacks.onFriendsUpdated(list.size() == 0 ? users : list);
    }

    @Override
    public void fetchGroups()
    {
        // Shows the view's loading indicator first, then requests the group list.
        // ChatGroupsCallback hides the indicator again.
        view.onStart();
        api.getChatGroups(new ChatGroupsCallback(this, requestQueue, GetChatGroupsResponse.class));
    }

    @Override
    public void deleteGroup(String chatGroupId)
    {
        view.onStart();
        // The response is delivered to groupsHandler.onGroupDeleted.
        api.deleteChatGroup(new DeleteGroupCallback(this, requestQueue, DeleteChatGroupResponse.class), chatGroupId);
    }
}
