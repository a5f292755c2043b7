/*
 * Operations that NotificationsDialog forwards to its owner when rows are clicked, buttons are
 * pressed or the list is swiped.
 */
package com.fenrelor.dialog2;

public interface NotificationActions {
    void deleteAll();

    void answerInvitation(Boolean accept, int index);

    void onOptionClick(int index, int option);

    void lookUpSenderName(String userId);

    void deleteItem(int index);

    void reloadNotifications();
}
