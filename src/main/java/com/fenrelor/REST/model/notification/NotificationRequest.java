/*
 * Mutable bean holding the user, session and notification ids. The caller fills it through setters
 * and Gson writes it as JSON under the UserId, SessionId and NotificationId keys.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {
    /**
     * The ids are boxed Longs, so an id that is never set stays null rather than becoming 0.
     */
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("SessionId")
    private Long sessionId;
    @SerializedName("NotificationId")
    private Long notificationId;

    public NotificationRequest() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }
}
