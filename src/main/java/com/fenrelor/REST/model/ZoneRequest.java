/*
 * Outgoing zone that Gson writes from its private fields; it has setters only and serves as the
 * base of ZoneSchedule.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The secure zone sent as UpdateSecureZoneRequest's objZone.
 */
public class ZoneRequest {

    /**
     * ZoneId is a primitive long, so it is never null: a fresh object on which setZoneId was not
     * called sends ZoneId 0.
     */
    @SerializedName("ZoneId")
    private long zoneId;

    @SerializedName("Name")
    private String name;

    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Radius")
    private String radius;

    public void setZoneId(long zoneId) {
        this.zoneId = zoneId;
    }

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
}
