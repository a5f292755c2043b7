package com.fenrelor.issue.callback;

import com.fenrelor.REST.model.contact.ContactListResult;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;

/**
 * Receives friend request replies: the contact list, and the reply to adding a friend.
 */
public interface IssueResultListener {
    void onContactsLoaded(ContactListResult response);

    void onAddFriendResult(AddUserToGroupResponse response);
}
