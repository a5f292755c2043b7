/*
 * Gson model for a zone read from a response together with a time window and an ownership flag,
 * exposed through plain getters and setters.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * One insecure zone of InsecureZonesByUserResult's InsecureZones. FirstTime and LastTime hold
 * "HH:mm".
 */
public class ZoneDetail {

    @SerializedName("ZoneId")
    private Long zoneId;

    @SerializedName("Name")
    private String name;

    /**
     * Latitude, Longitude and Radius are all Strings here, so a caller must parse them before any
     * numeric use, unlike Zone's double centre.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Radius")
    private String radius;

    /**
     * Nothing in this class checks the time format or that FirstTime comes before LastTime; a
     * window such as 22:00 to 06:00 is kept exactly as received.
     */
    @SerializedName("FirstTime")
    private String firstTime;

    @SerializedName("LastTime")
    private String lastTime;

    /**
     * IsOwner maps to owner; as a primitive boolean it reads false when the key is missing, and
     * its getter is isOwner.
     */
    @SerializedName("IsOwner")
    private boolean owner;

    public Long getZoneId() {
        return zoneId;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
