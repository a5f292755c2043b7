package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

/**
 * Targets one comment by CommentId. It serialises to the same shape as LikeCommentRequest and has
 * no getters.
 */
public class CommentActionRequest {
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
