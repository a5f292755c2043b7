package com.fenrelor.chat.group;

import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

/**
 * Result callbacks for group requests. onMembersUpdated receives the create-group response and
 * onGroupCreated the add-user response; GroupPresenter reacts to each by its payload.
 */
public interface GroupListener {

    void onRequestStarted();

    void onMembersLoaded(ArrayList<ContactUser> friends);

    void onMembersUpdated(CreateChatGroupResponse response);

    void onGroupCreated(AddUserToChatGroupResponse response);

    void onGroupModified(UpdateChatGroupResponse response);

    void onSelectedLoaded(UsersInChatGroupResponse response);
}
