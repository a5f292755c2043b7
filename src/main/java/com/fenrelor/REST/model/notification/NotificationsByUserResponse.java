/*
 * Gson wrapper that maps the NotificationsByUserResult key to a NotificationsByUserResult; the
 * getter returns null when the key is absent.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationsByUserResponse {
    @SerializedName("NotificationsByUserResult")
    private NotificationsByUserResult notificationsByUserResult;

    public NotificationsByUserResult getNotificationsByUserResult() {
        return notificationsByUserResult;
    }
}
