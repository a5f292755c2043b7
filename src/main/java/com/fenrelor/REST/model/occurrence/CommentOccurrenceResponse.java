/*
 * Gson reads a comment reply into whichever of its two CommentStatus slots matches the key
 * present. promoteSpecialOccurrence lets callers then read either kind through
 * getCommentOccurrenceResult.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class CommentOccurrenceResponse {
    @SerializedName("CommentOccurrenceResult") private CommentStatus commentOccurrenceResult;
    @SerializedName("CommentSpecialOccurrencesResult") private CommentStatus commentSpecialOccurrencesResult;

    public CommentOccurrenceResponse() {
    }

    public CommentStatus getCommentSpecialOccurrencesResult() {
        return commentSpecialOccurrencesResult;
    }

    public CommentStatus getCommentOccurrenceResult() {
        return commentOccurrenceResult;
    }

    /**
     * Moves the special slot into the regular one and clears the special slot. If the special key
     * was absent, this overwrites the regular result with null. A second call leaves both slots
     * null.
     */
    public void promoteSpecialOccurrence() {
        commentOccurrenceResult = commentSpecialOccurrencesResult;
        commentSpecialOccurrencesResult = null;
    }
 }
