/*
 * Holds the three identifiers for listing insecure zones as nullable Long values.
 * GetInsecureZoneTask reads them through the getters and passes each one as its own service
 * argument, rather than sending this object as a body.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class InsecureZonesByUserRequest {

    @SerializedName("UserId")
    private Long userId;

    /**
     * Unset fields stay null, and the task forwards them without any check.
     */
    @SerializedName("UserIdInsecureZone")
    private Long userIdInsecureZone;

    @SerializedName("SessionId")
    private Long sessionId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserIdInsecureZone() {
        return userIdInsecureZone;
    }

    public void setUserIdInsecureZone(Long userIdInsecureZone) {
        this.userIdInsecureZone = userIdInsecureZone;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
}
