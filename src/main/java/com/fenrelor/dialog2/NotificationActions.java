package com.fenrelor.dialog2;

/**
 * Actions from NotificationsDialog; the indexes come from its adapter rows.
 */
public interface NotificationActions {
    void deleteAll();

    void onStatusChanged(Boolean value, int index);

    void onItemUpdated(int index, int i);

    void onMessage(String target);

    void deleteItem(int index);

    void dismiss();
}
