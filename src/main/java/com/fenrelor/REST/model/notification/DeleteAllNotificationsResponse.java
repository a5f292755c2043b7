/*
 * Gson wrapper that reads the DeleteAllNotificationsResult key into a NotificationsDeleteStatus;
 * the getter returns null when that key is absent.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class DeleteAllNotificationsResponse {
    @SerializedName("DeleteAllNotificationsResult")
    private NotificationsDeleteStatus deleteAllNotificationsResult;

    public NotificationsDeleteStatus getDeleteAllNotificationsResult() {
        return deleteAllNotificationsResult;
    }
}
