package com.fenrelor.chat.group;

import java.util.ArrayList;
import java.util.List;

/**
 * Group requests. addMembers takes numeric ids and a numeric group id, while removeMembers
 * takes string ids.
 */
public interface GroupOperations {

    void createGroup(String name, String image);

    void updateGroup(String name, String image, String groupId);

    void removeMembers(String groupId, ArrayList<String> userIds);

    void addMembers(List<Long> contacts, long chatGroupId);

    void loadGroupMembers(String groupId);

    void loadFriends();

}
