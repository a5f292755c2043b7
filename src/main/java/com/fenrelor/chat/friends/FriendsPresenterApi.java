/*
 * Actions the friends screen asks its presenter for: load, and filter.
 */
package com.fenrelor.chat.friends;

public interface FriendsPresenterApi {
    void loadFriends();

    void filterFriends(String query);
}
