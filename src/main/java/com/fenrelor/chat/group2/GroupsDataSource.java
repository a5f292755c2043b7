/*
 * Group data requests: fetch all groups, or delete one by its string id.
 */
package com.fenrelor.chat.group2;

public interface GroupsDataSource {
    void fetchGroups();

    void deleteGroup(String groupId);
}
