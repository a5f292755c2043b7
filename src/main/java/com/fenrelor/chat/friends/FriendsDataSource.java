/*
 * Friend data requests: fetch the full list, or search by query text.
 */
package com.fenrelor.chat.friends;

public interface FriendsDataSource {
    void fetchFriends();

    void searchFriends(String query);
}
