/*
 * Carries the fields for creating a secure zone as write-only strings that Gson serialises under
 * the annotated keys. Unlike the insecure variant, it uses CenterLatitude and CenterLongitude keys
 * and has no FirstTime or LastTime.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class CreateSecureZoneRequest {

    @SerializedName("Name")
    private String name;

    /**
     * The centre coordinates and radius are plain text passed through without parsing; unset
     * fields stay null and by default are omitted from the JSON.
     */
    @SerializedName("CenterLatitude")
    private String centerLatitude;

    @SerializedName("CenterLongitude")
    private String centerLongitude;

    @SerializedName("Radius")
    private String radius;

    @SerializedName("CreatedByUserId")
    private String createdByUserId;

    @SerializedName("UserIdTo")
    private String userIdTo;

    @SerializedName("SessionId")
    private String sessionId;

    public void setName(String name) {
        this.name = name;
    }

    public void setCenterLatitude(String centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(String centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setCreatedByUserId(String createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public void setUserIdTo(String userIdTo) {
        this.userIdTo = userIdTo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
