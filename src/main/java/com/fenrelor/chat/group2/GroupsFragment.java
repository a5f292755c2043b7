/*
 * Shows the user's chat groups and opens the group chat, edit and create screens from them. The
 * presenter and dialog must be set first. createView builds the list on an empty backing list and
 * starts a load, and results come back through showGroups. Reloads come from pull-to-refresh, from
 * groupsNeedReload while the fragment is resumed, and from groupsChanged, which is remembered and
 * applied on the next onResume. The groups field is shared with DeleteGroupConfirmation, so row
 * positions index into whichever list was shown last.
 */
package com.fenrelor.chat.group2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.chat.ChatGroup;
import com.fenrelor.adapters.ChatGroupAdapter;
import com.fenrelor.ui.adapter.GroupCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.EventObserver;
import com.fenrelor.service.EventDispatcher;

import java.util.ArrayList;

public class GroupsFragment extends BaseFragment implements GroupCallback, GroupsListView, EventObserver {
    /**
     * Replaced as a whole by showGroups, and adapter row positions index into it.
     */
    ArrayList<ChatGroup> groups;
    private ChatGroupAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Must be set before onGroupDelete runs.
     */
    private ChoiceDialog alertDialog;
    /**
     * Set when groupsChanged arrives, and cleared after the reload in onResume().
     */
    private boolean reloadPending = false;

    GroupsPresenterApi presenter;

    public void setAlertDialog(ChoiceDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public void setPresenter(GroupsPresenterApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.list_chat_group_view, container, false);
        RecyclerView conversationList = (RecyclerView) rootView.findViewById(R.id.lstChatGroups);
        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView.findViewById(R.id.btnNewGroup).setOnClickListener(new CreateGroupClickListener(this));

        // Starts empty rather than null, so the adapter gets a non-null list before the first load
        // returns.
        groups = new ArrayList<>();
        adapter = new ChatGroupAdapter(getContext(), groups, this);
        conversationList.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(new GroupsRefreshListener(this));
        presenter.loadGroups();
        // Registered here rather than in onResume(), so groupsChanged is received even while onPause() is in
        // effect. It only marks a pending reload, and is removed again in onDestroy().
        EventDispatcher.getInstance().addListener(ApplicationManager.groupsChanged, this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removed again in onPause(), so immediate reloads happen only between onResume() and onPause().
        EventDispatcher.getInstance().addListener(ApplicationManager.groupsNeedReload, this);
        // a change reported while the list was not shown is applied now
        if (reloadPending) {
            presenter.loadGroups();
            reloadPending = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventDispatcher.getInstance().removeListener(ApplicationManager.groupsNeedReload, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in createView, so tracking of deferred changes lasts for the
        // whole life of the fragment.
        EventDispatcher.getInstance().removeListener(ApplicationManager.groupsChanged, this);
    }

    @Override
    public void init() {

    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {

    }

    @Override
    public void showGroups(ArrayList<ChatGroup> groupList) {
        // The spinner is stopped before the null check, so an error reply ends it but keeps the
        // current rows.
        refreshLayout.setRefreshing(false);
        if (groupList != null) {
            this.groups = groupList;
            adapter.setGroups(groupList);
        }
    }

    @Override
    public void onGroupClick(int position) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        intent.putExtra("ACTION", "CHAT_GROUP");
        // getId returns the String id, the same value that deleteGroup takes.
        intent.putExtra("GROUP_ID", groups.get(position).getId());
        intent.putExtra("GROUP_NAME", groups.get(position).getName());
        intent.putExtra("GROUP_PIC", groups.get(position).getImage());
        startActivity(intent);
    }

    @Override
    public void onGroupDelete(int position) {
        // The tapped position is captured now and resolved when the user confirms.
        DeleteGroupConfirmation callback = new DeleteGroupConfirmation(this, position);
        // The confirmation text comes from string resources, while the title is fixed.
        alertDialog.showConfirm("Alerta", getResources().getString(R.string.deleteGroup), callback);
    }

    @Override
    public void onGroupSettings(int position) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        intent.putExtra("ACTION", "CREATE_NEW_GROUP");
        // Same screen and action as creating a group, but the group's id, name and picture are
        // passed too.
        intent.putExtra("GROUP_ID", groups.get(position).getId());
        intent.putExtra("GROUP_NAME", groups.get(position).getName());
        intent.putExtra("GROUP_PIC", groups.get(position).getImage());
        startActivity(intent);
    }

    @Override
    public void onEvent(Integer eventName, Object... arguments) {
        // groupsNeedReload reloads at once. groupsChanged defers the reload to the next onResume().
        if (eventName.equals(ApplicationManager.groupsNeedReload))
            presenter.loadGroups();
        else if (eventName.equals(ApplicationManager.groupsChanged))
            reloadPending = true;

    }
}
