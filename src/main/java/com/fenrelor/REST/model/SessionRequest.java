/*
 * Request body that Gson writes under the keys UserId and SessionId, filled only through setters,
 * with both ids as Long so an unset one stays null.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only the user and session ids.
 */
public class SessionRequest {

    @SerializedName("UserId")
    private Long userId;

    @SerializedName("SessionId")
    private Long sessionId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
}
