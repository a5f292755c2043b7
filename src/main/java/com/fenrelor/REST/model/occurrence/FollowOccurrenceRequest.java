/*
 * Setter-only request bean that Gson writes under the UserId, SessionId, OccurrenceId and Follow
 * keys. All four values are Strings that the caller supplies.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class FollowOccurrenceRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("OccurrenceId")
    private String occurrenceId;
    /**
     * Follow is kept as a String and passed through from setFollow unchanged.
     */
    @SerializedName("Follow")
    private String follow;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOccurrenceId(String occurrenceId) {
        this.occurrenceId = occurrenceId;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }
}
