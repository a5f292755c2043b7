/*
 * Actions the groups screen asks its presenter for: load, and delete by id.
 */
package com.fenrelor.chat.group2;

public interface GroupsPresenterApi {
    void loadGroups();

    void deleteGroup(String groupId);
}
