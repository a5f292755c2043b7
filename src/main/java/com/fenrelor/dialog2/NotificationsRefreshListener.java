/*
 * Swipe-to-refresh handler for NotificationsDialog: asks the listener to reload; the spinner stops
 * when updateNotifications receives the new list.
 */
package com.fenrelor.dialog2;

import android.support.v4.widget.SwipeRefreshLayout;

class NotificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NotificationsDialog dialog;

    NotificationsRefreshListener(NotificationsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        dialog.listener.reloadNotifications();
    }

}
