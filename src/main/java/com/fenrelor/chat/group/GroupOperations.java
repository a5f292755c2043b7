package com.fenrelor.chat.group;

import java.util.ArrayList;
import java.util.List;

/**
 * Group requests. removeMembers takes numeric ids and a numeric group id, while updateMembers
 * takes string ids.
 */
public interface GroupOperations {

    void createGroup(String name, String picUrl);

    void updateGroup(String name, String picUrl, String chatId);

    void updateMembers(String groupName, ArrayList<String> userIds);

    void removeMembers(List<Long> contacts, long chatGroupId);

    void loadGroupMembers(String groupId);

    void finish();

}
