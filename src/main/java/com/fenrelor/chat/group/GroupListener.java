package com.fenrelor.chat.group;

import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

/**
 * Result callbacks for group requests. onGroupCreated receives the create-group response and
 * onMembersAdded the add-user response; GroupPresenter reacts to each by its payload.
 */
public interface GroupListener {

    void onMemberRemoved();

    void onFriendsLoaded(ArrayList<ContactUser> friends);

    void onGroupCreated(CreateChatGroupResponse response);

    void onMembersAdded(AddUserToChatGroupResponse response);

    void onGroupModified(UpdateChatGroupResponse response);

    void onSelectedLoaded(UsersInChatGroupResponse response);
}
