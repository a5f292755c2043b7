/*
 * Setter-only request bean naming one occurrence by id for the given user and session. Gson writes
 * it under the UserId, SessionId and OccurrenceId keys.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class OccurrenceActionRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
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
