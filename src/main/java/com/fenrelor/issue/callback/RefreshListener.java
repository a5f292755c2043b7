package com.fenrelor.issue.callback;

/**
 * Opens the page that searches and invites friends.
 */
public interface RefreshListener {
    void showAddFriends();
}
