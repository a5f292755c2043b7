/*
 * Receives friend lists from the data source, both for the first load and for later updates.
 */
package com.fenrelor.chat.friends;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

public interface FriendsCallbacks {
    void onFriendsLoaded(ArrayList<ContactUser> friendsResult);
    void onFriendsUpdated(ArrayList<ContactUser> friendsResult);
}
