/*
 * Reloads groups when the user pulls the list down. showGroups later stops the spinner.
 */
package com.fenrelor.chat.group2;

import android.support.v4.widget.SwipeRefreshLayout;

class GroupsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GroupsFragment fragment;

    GroupsRefreshListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadGroups();
    }
}
