/*
 * Holds a user, a session and an occurrence id as boxed Longs, with a getter and setter for each
 * so the values can be read back.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

/**
 * Names one occurrence for the information requests; its values travel as path segments.
 */
public class OccurrenceInformationRequest {
    @SerializedName("UserId")
    private Long userId;
    @SerializedName("SessionId")
    private Long sessionId;
    @SerializedName("OccurrenceId")
    private Long occurrenceId;

    /**
     * All three ids stay null after this constructor until their setters run.
     */
    public OccurrenceInformationRequest() {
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

    public Long getOccurrenceId() {
        return occurrenceId;
    }

    public void setOccurrenceId(Long occurrenceId) {
        this.occurrenceId = occurrenceId;
    }
}
