/*
 * Holds the fields for creating an insecure zone as write-only strings. Gson writes the private
 * fields into JSON under the annotated keys, so the setters are the only way in and nothing reads
 * the values back. Any field never set stays null, and Gson by default leaves it out.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class CreateInsecureZoneRequest {

    @SerializedName("Name")
    private String name;

    /**
     * Latitude, longitude and radius are kept as text and sent as given; nothing here parses or
     * range-checks them.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Radius")
    private String radius;

    /**
     * FirstTime and LastTime are free-form strings too, with no format enforced by this class.
     */
    @SerializedName("FirstTime")
    private String firstTime;

    @SerializedName("LastTime")
    private String lastTime;

    @SerializedName("CreatedByUserId")
    private String createdByUserId;

    @SerializedName("UserIdTo")
    private String userIdTo;

    @SerializedName("SessionId")
    private String sessionId;

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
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
