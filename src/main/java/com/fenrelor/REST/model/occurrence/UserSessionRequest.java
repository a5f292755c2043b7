package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other occurrence requests, the ids here are Long and serialise as JSON numbers.
 */
public class UserSessionRequest {
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("SessionId")
    private Long sessionId;

    public UserSessionRequest() {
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
