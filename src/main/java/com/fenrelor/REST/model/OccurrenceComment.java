/*
 * Read-only response model: it has getters only, and Gson sets its fields from a comment object.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * One comment inside OccurrenceDetail's OccurrenceComments. Date holds epoch seconds.
 */
public class OccurrenceComment {

    /**
     * A primitive long, so a missing CommentId key leaves it 0 instead of null.
     */
    @SerializedName("CommentId")
    private long commentId;

    @SerializedName("Comment")
    private String comment;

    @SerializedName("CreatedBy")
    private String createdBy;

    /**
     * The date string is returned unparsed; callers convert it.
     */
    @SerializedName("Date")
    private String date;

    /**
     * The counts are primitive ints, so absent keys read as 0 likes and 0 dislikes.
     */
    @SerializedName("Likes")
    private int likes;

    @SerializedName("Dislikes")
    private int dislikes;

    public long getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDate() {
        return date;
    }

    public int getLikes() {
        return likes;
    }

    public int getDislikes() {
        return dislikes;
    }
}
