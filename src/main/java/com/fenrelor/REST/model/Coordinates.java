/*
 * Write-only request model with setters only; every field goes out under its SerializedName key.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The position sent as PositionUpdateRequest's Coordinates, with the session that sends it.
 */
public class Coordinates {

    /**
     * The ids are boxed Longs, so an unset id stays null rather than becoming 0.
     */
    @SerializedName("UserId")
    private Long userId;

    @SerializedName("SessionId")
    private Long sessionId;

    /**
     * Latitude and longitude are strings, so callers decide the number format; nothing here checks
     * range or syntax.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    /**
     * Like the coordinates, battery is free text, with no unit or range enforced by this class.
     */
    @SerializedName("Battery")
    private String battery;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }
}
