/*
 * Requests the group screen makes of its presenter: load friends and members, store the member
 * baseline, save the group.
 */
package com.fenrelor.chat.group;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

public interface GroupEvents {

    void loadMembers(String groupId);

    void saveGroup(String groupName, String image, ArrayList<ContactUser> selected, String groupId);

    void loadFriends();

    void setMembers(ArrayList<ContactUser> selectedFriends);
}
