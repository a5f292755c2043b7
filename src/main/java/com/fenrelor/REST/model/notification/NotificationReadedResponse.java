/*
 * Gson wrapper that maps the NotificationReadedResult key to a NotificationReadStatus; the getter
 * returns null when that key is missing.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationReadedResponse {
    @SerializedName("NotificationReadedResult")
    private NotificationReadStatus notificationReadedResult;

    public NotificationReadStatus getNotificationReadedResult() {
        return notificationReadedResult;
    }
}
