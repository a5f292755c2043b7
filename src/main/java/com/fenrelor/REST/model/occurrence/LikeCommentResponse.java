/*
 * Gson fills whichever of its two LikeCommentResult fields matches the key in the reply. There is
 * no promote method here, so the caller must check both getters and expect one of them to be null.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class LikeCommentResponse {
    @SerializedName("LikeCommentResult")
    private LikeCommentResult likeCommentResult;
    @SerializedName("LikeSpecialOccurrenceCommentResult")
    private LikeCommentResult likeSpecialOccurrenceCommentResult;

    public LikeCommentResult getLikeCommentResult() {
        return likeCommentResult;
    }

    public LikeCommentResult getLikeSpecialOccurrenceCommentResult() {
        return likeSpecialOccurrenceCommentResult;
    }
}
