/*
 * Request body that holds the caller's ids and the target occurrence id as strings; it has setters
 * but no getters.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

/**
 * Same three serialised fields as OccurrenceActionRequest: UserId, SessionId and OccurrenceId, all
 * strings.
 */
public class LikeOccurrenceRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    /**
     * An id left unset stays null, and Gson omits null fields by default, so the key is dropped
     * from the JSON.
     */
    @SerializedName("OccurrenceId")
    private String occurrenceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOccurrenceId(String occurrenceId) {
        this.occurrenceId = occurrenceId;
    }
}
