/*
 * Setter-only request bean that Gson writes under the UserId, SessionId, OccurrenceId and Comment
 * keys. It pairs a comment text with the occurrence it targets.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class OccurrenceCommentRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("OccurrenceId")
    private String occurrenceId;
    @SerializedName("Comment")
    private String comment;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOccurrenceId(String occurrenceId) {
        this.occurrenceId = occurrenceId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
