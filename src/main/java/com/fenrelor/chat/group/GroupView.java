/*
 * Display side of the group screen: page, friend list, preselected members, and the step after a
 * successful save.
 */
package com.fenrelor.chat.group;

import com.fenrelor.REST.model.chat.ChatGroupContact;
import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

public interface GroupView {

    void showPage();

    void showFriends(ArrayList<ContactUser> friends);

    void onGroupSaved();

    void showSelected(ArrayList<ChatGroupContact> selected);

}
