/*
 * Dialog listing notifications, newest first, with cancel, delete-all and swipe-to-refresh
 * controls. Row events arrive from NotificationAdapter through NotificationCallback and are passed
 * on to a NotificationActions listener. updateNotifications and showSenderName let the owner push
 * a reloaded list and a sender name into the adapter. setListener must be called before any click
 * or swipe, and createContentView must run before onDialogShown or showSenderName, which use its
 * adapter.
 */
package com.fenrelor.dialog2;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrelor.adapters.NotificationAdapter;
import com.fenrelor.ui.adapter.NotificationCallback;
import com.fenrelor.dialog.DialogHelper;
import com.fenrelor.REST.model.Notification;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationsDialog extends DialogHelper implements NotificationCallback {

    private NotificationAdapter adapter;
    private ArrayList<Notification> notifications;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Package-visible so the button and refresh listeners can call it.
     */
    NotificationActions listener;

    public void setListener(NotificationActions listener) {
        this.listener = listener;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public NotificationsDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.notification_dialog, null);
        RecyclerView list = (RecyclerView) contentView.findViewById(R.id.lstNotifications);
        list.setLayoutManager(new LinearLayoutManager(activity));
        if (notifications == null) {
            notifications = new ArrayList<Notification>();
        }
        // Sorts in place, so the caller's list is reordered too; sorting happens only here, so
        // lists given later to setNotifications or updateNotifications are shown in the order
        // given.
        Collections.sort(notifications, new NotificationDateComparator());
        adapter = new NotificationAdapter(notifications,this, activity);
        list.setAdapter(adapter);


        contentView.findViewById(R.id.btnNotificationCancel).setOnClickListener(new NotificationsCancelListener(this));

        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(new NotificationsRefreshListener(this));


        contentView.findViewById(R.id.btnNotificationDelete).setOnClickListener(new NotificationsDeleteListener(this));

        return contentView;
    }

    @Override
    public void onDialogShown() {
        // Shows the current list again: the list sorted in createContentView, unless
        // setNotifications has replaced it since.
        adapter.setItems(notifications);
    }

    @Override
    public void onNotificationItemClick(int index) {
        // A row click deletes that notification and asks for a reload; the dialog stays open.
        listener.deleteItem(index);
        listener.reloadNotifications();
    }

    @Override
    public void onNotificationOptionClick(int notificationIndex, int optionIndex) {
        listener.onOptionClick(notificationIndex, optionIndex);
        hideDialogOnUiThread();
    }

    @Override
    public void lookUpSenderName(String userId) {
        listener.lookUpSenderName(userId);
    }

    @Override
    public void onInvitationResponse(Boolean accept, int index) {
        // The answer is followed by a reload request, and the dialog stays open.
        listener.answerInvitation(accept, index);
        listener.reloadNotifications();
    }

    public void updateNotifications(ArrayList<Notification> newNotificationList) {
        // Before createContentView there is no adapter, so a list passed in at that point is
        // dropped.
        if (adapter != null) {
            // Ends the spinner that a swipe refresh started.
            refreshLayout.setRefreshing(false);
            adapter.setItems(newNotificationList);
        }
    }

    public void showSenderName(String name) {
        adapter.configureByType(name);
    }
}
