/*
 * Read-only response model with getters only, filled by Gson, that carries one occurrence together
 * with its nested comments.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One entry of OccurrenceInformationResult's OccurrenceObj, with its comments.
 */
public class OccurrenceDetail {

    /**
     * A primitive long, so when the key is missing the id reads as 0.
     */
    @SerializedName("OccurrenceId")
    private long occurrenceId;

    /**
     * The author id is a String here, while the occurrence id is a long, so the two are compared
     * differently.
     */
    @SerializedName("UserId")
    private String userId;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Type")
    private String type;

    /**
     * Exposed through isAnonymous; a missing key leaves this primitive false.
     */
    @SerializedName("IsAnonymous")
    private boolean anonymous;

    /**
     * Both dates stay as server strings and are parsed by callers.
     */
    @SerializedName("HappenedDay")
    private String happenedDay;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("Likes")
    private int likes;

    @SerializedName("Dislikes")
    private int dislikes;

    @SerializedName("Description")
    private String description;

    /**
     * The image is an opaque string that this class neither decodes nor checks.
     */
    @SerializedName("Image")
    private String image;

    /**
     * A primitive boolean exposed by isFollow; it defaults to false when the key is absent.
     */
    @SerializedName("Follow")
    private boolean follow;

    /**
     * Null, not empty, when the key is absent; the getter returns this same list instance, so
     * changes made by a caller are shared.
     */
    @SerializedName("OccurrenceComments")
    private ArrayList<OccurrenceComment> occurrenceComments;

    public long getOccurrenceId() {
        return occurrenceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getHappenedDay() {
        return happenedDay;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getLikes() {
        return likes;
    }

    public int getDislikes() {
        return dislikes;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public boolean isFollow() {
        return follow;
    }

    public ArrayList<OccurrenceComment> getOccurrenceComments() {
        return occurrenceComments;
    }
}
