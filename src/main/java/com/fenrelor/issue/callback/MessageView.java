package com.fenrelor.issue.callback;

/**
 * Friend requests to the server: the contact list, removing a friend, setting a contact's
 * permission and adding a friend by access code.
 */
public interface MessageView {
    void requestContacts();

    void removeFriend(String userId);

    void setPermission(String contactId, boolean permission);

    void addFriend(String accessCode);
}
