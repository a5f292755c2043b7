/*
 * Gson wrapper that maps the DislikeCommentResult key to a DislikeCommentResult, or to null when
 * absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class DislikeCommentResponse {
    @SerializedName("DislikeCommentResult")
    private DislikeCommentResult dislikeCommentResult;

    public DislikeCommentResult getDislikeCommentResult() {
        return dislikeCommentResult;
    }
}
