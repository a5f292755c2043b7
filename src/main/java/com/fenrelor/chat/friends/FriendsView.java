/*
 * Display side of the friends screen: it takes a friend list to show.
 */
package com.fenrelor.chat.friends;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

public interface FriendsView {
    void showFriends(ArrayList<ContactUser> friendList);
}
