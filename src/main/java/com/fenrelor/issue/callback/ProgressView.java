package com.fenrelor.issue.callback;

/**
 * Friend actions from the friends list: add, set a permission, remove, reload the contacts, and
 * open the page that searches and invites.
 */
public interface ProgressView {
    void addFriend(String accessCode);

    void setPermission(String userId, boolean permission);

    void showAddFriends();

    void removeFriend(String userId);

    void requestContacts();
}
