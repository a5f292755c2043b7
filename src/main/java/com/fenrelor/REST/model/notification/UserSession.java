/*
 * Mutable pair of boxed Long ids that Gson writes under the UserId and SessionId keys; its fields,
 * keys and setters match SessionCredentials.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class UserSession {
    /**
     * Boxed Long, so an id that is never set stays null rather than 0.
     */
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("SessionId")
    private Long sessionId;

    public UserSession() {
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
}
