/*
 * Display side of the groups screen: it takes a group list, or null to keep the current rows.
 */
package com.fenrelor.chat.group2;

import com.fenrelor.REST.model.chat.ChatGroup;

import java.util.ArrayList;

public interface GroupsListView {
    void showGroups(ArrayList<ChatGroup> groups);
}
