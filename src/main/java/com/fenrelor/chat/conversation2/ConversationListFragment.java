/*
 * Shows the user's direct and group conversations, newest first, and opens the chat or group
 * screens from them. The presenter must be set before createView, which builds the list and asks
 * the presenter to load. Results come back through showConversations, which sorts the list, stores
 * it and hands it to the adapter. The conversations field is shared with
 * ConversationRemoveConfirmation, and the adapter's row positions index into it. Pull-to-refresh
 * triggers a reload, and so does the conversationsNeedReload event while the fragment is resumed.
 */
package com.fenrelor.chat.conversation2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.adapters.ChatAdapter;
import com.fenrelor.ui.adapter.ConversationCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.EventObserver;
import com.fenrelor.service.EventDispatcher;

import java.util.ArrayList;
import java.util.Collections;

public class ConversationListFragment extends BaseFragment implements ConversationCallback, ConversationListView, EventObserver {

    private ChatAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private Long currentUserId;
    /**
     * Must be set before onConversationDelete runs, since it is used there directly.
     */
    private ChoiceDialog alertDialog;

    /**
     * Null until the first successful load, and createView builds the adapter with that null
     * value.
     */
    ArrayList<ChatMessage> conversations;
    ConversationCallbacks presenter;

    public void setAlertDialog(ChoiceDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public void setPresenter(ConversationCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.list_chat_view, container, false);
        RecyclerView conversationList = (RecyclerView) rootView.findViewById(R.id.lstChat);
        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        SettingsStore session = new SettingsStore(getContext());
        currentUserId = session.getUserId();
        // currentUserId is read once for each view creation. It later decides which side of a
        // message is the other party.
        adapter = new ChatAdapter(getContext(), conversations, this, currentUserId, this.getActivity());
        conversationList.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        presenter.loadConversations();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause(), so reload events are handled only between these two
        // calls.
        EventDispatcher.getInstance().addListener(ApplicationManager.conversationsNeedReload, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventDispatcher.getInstance().removeListener(ApplicationManager.conversationsNeedReload, this);
    }

    @Override
    public void onConversationClick(int position) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        // A group id of 0 marks a one-to-one conversation, and the other party is whichever of
        // sender and receiver is not the current user. For example, with current user 7 and a
        // message from 7 to 12, userId becomes "12" and isMonitor comes from the receiver's flag.
        if (conversations.get(position).getGroupId() == 0) {
            String user = String.valueOf(currentUserId.equals(conversations.get(position).getUserIdFrom()) ? conversations.get(position).getUserIdTo() : conversations.get(position).getUserIdFrom());
            boolean isMonitor = currentUserId.equals(conversations.get(position).getUserIdFrom()) ? conversations.get(position).getToMonitor() : conversations.get(position).getFromMonitor();
            intent.putExtra("ACTION", "CONVERSATION");
            intent.putExtra("userId", user);
            intent.putExtra("isMonitor", isMonitor);
        } else {
            // Group ids are sent as strings under GROUP_ID.
            intent.putExtra("ACTION", "CHAT_GROUP");
            intent.putExtra("GROUP_NAME", conversations.get(position).getChatName());
            intent.putExtra("GROUP_PIC", conversations.get(position).getImage());
            intent.putExtra("GROUP_ID", String.valueOf(conversations.get(position).getGroupId()));
        }
        startActivity(intent);
    }

    @Override
    public void onConversationSettings(int position) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        // This reuses the group creation action but also passes the existing group's id, name and
        // picture.
        intent.putExtra("ACTION", "CREATE_NEW_GROUP");
        intent.putExtra("GROUP_ID", String.valueOf(conversations.get(position).getGroupId()));
        intent.putExtra("GROUP_NAME", conversations.get(position).getChatName());
        intent.putExtra("GROUP_PIC", conversations.get(position).getImage());
        startActivity(intent);
    }

    @Override
    public void onConversationDelete(int position) {
        // The tapped position is captured here and is looked up only when the user confirms.
        ConversationRemoveConfirmation callback = new ConversationRemoveConfirmation(this, position);
        alertDialog.showConfirm("Alerta", "Desea abandonar este grupo?", callback);
    }

    @Override
    public void showConversations(ArrayList<ChatMessage> conversationList) {
        // The spinner is stopped even when the list is null, so a null list leaves the previous
        // rows on screen.
        refreshLayout.setRefreshing(false);
        if (conversationList != null) {
            // Sorting ascending and then reversing puts the newest first. For example, send dates
            // 1, 3, 2 become 1, 2, 3 and then 3, 2, 1. The passed list is reordered in place and
            // becomes the fragment's own list.
            Collections.sort(conversationList, new ConversationComparator(this));
            Collections.reverse(conversationList);
            conversations = conversationList;
            adapter.setMessages(conversationList);
        }
    }

    @Override
    public void onEvent(Integer eventName, Object... arguments) {
        // Any other event id is ignored.
        if (eventName.equals(ApplicationManager.conversationsNeedReload)) {
            presenter.loadConversations();
        }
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
}
