/*
 * Connects the group list view to its data source. Loads and deletes are forwarded to the data
 * source, and replies come back through onGroupsLoaded and onGroupDeleted. A successful delete
 * triggers a new load, so the list shows the removal once the next reply arrives. Unlike the
 * conversation presenter, it makes no onStart or onStop calls.
 */
package com.fenrelor.chat.group2;

import com.fenrelor.REST.model.chat.ChatGroup;
import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;
import com.fenrelor.REST.model.chat.GetChatGroupsResponse;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog.ActivityBinder;

import java.util.ArrayList;

public class GroupsPresenter extends ActivityBinder implements GroupsResponseHandler, GroupsPresenterApi {
    private GroupsDataSource dataSource;
    private GroupsListView groupsView;
    private DataBaseProvider database;

    public void setView(GroupsListView groupsView) {
        this.groupsView = groupsView;
    }

    public void setDataSource(GroupsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDatabase(DataBaseProvider database) {
        this.database = database;
    }

    @Override
    public void loadGroups() {
        dataSource.fetchGroups();
    }

    @Override
    public void deleteGroup(String groupId) {
        dataSource.deleteGroup(groupId);
    }

    @Override
    public void onGroupsLoaded(GetChatGroupsResponse response) {
        ArrayList<ChatGroup> groups = new ArrayList<>();
        // A null response passes this empty list, so the shown rows are cleared instead of kept.
        if (response == null) {
            groupsView.showGroups(groups);
        } else {
            // 404 is handled exactly like 200 and its group list is shown. Other codes pass null,
            // which stops the spinner and keeps the rows shown.
            if (response.getChatGroupsResult().getCode() == 200 || response.getChatGroupsResult().getCode() == 404) {
                groups = response.getChatGroupsResult().getChatGroupList();
                groupsView.showGroups(groups);
            } else {
                groupsView.showGroups(null);
            }
        }
    }

    @Override
    public void onGroupDeleted(DeleteChatGroupResponse response) {
        if (response != null) {
            if (response.getDeleteChatGroupResult().getCode() == 200) {
                // Refreshes the rows with a new fetch, whose reply comes back through
                // onGroupsLoaded. A null response or any other code does nothing.
                loadGroups();
            }
        }
    }
}
