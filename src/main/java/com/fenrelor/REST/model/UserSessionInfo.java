/*
 * Pairs the user and session ids with the profile fields to change, all written by Gson from
 * private fields that have setters only.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The profile changes sent as UpdateUserInfoRequest's InfoUser, with the session that makes them.
 */
public class UserSessionInfo {

    /**
     * The ids are boxed Long, so one that is never set stays null instead of becoming 0.
     */
    @SerializedName("UserId")
    private Long userId;

    @SerializedName("SessionId")
    private Long sessionId;

    /**
     * Name, LastName, Password and Image are independent; a caller may set any subset and leave
     * the rest null.
     */
    @SerializedName("Name")
    private String name;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Password")
    private String password;

    @SerializedName("Image")
    private String image;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
