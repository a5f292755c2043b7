/*
 * Receives data-source replies for loading groups and for deleting a group.
 */
package com.fenrelor.chat.group2;

import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;

public interface GroupsResponseHandler {
    void onGroupsLoaded(GetChatGroupsResponse response);

    void onGroupDeleted(DeleteChatGroupResponse response);
}
