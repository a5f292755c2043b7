/*
 * Receives what NotificationViewHolder reports: option taps with a code, invitation answers, row
 * taps and sender-name lookups.
 */
package com.fenrelor.ui.adapter;

public interface NotificationCallback {
    void onNotificationOptionClick(int position, int optionPosition);

    void onInvitationResponse(Boolean aceptInvitation, int position);

    void onNotificationItemClick(int position);

    void lookUpSenderName(String userId);
}
