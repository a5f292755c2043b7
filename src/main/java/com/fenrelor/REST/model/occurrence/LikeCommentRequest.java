/*
 * Request body holding a user, a session and a comment id, written by Gson under UserId, SessionId
 * and CommentId.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

/**
 * Ids are string-typed. Fields are written only through setters and are never read back in this
 * class.
 */
public class LikeCommentRequest {
    /**
     * A caller with numeric ids must convert them to text first, unlike the Long ids of
     * OccurrenceInformationRequest.
     */
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("CommentId")
    private String commentId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
