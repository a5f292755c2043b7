/*
 * Gson model for a zone read from a response, with a getter and setter for each of its five
 * fields.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * One secure zone of SecureZonesByUserResult's CriticalZones. Unlike ZoneDetail, its centre
 * arrives as numbers.
 */
public class Zone {

    @SerializedName("ZoneId")
    private Long zoneId;

    @SerializedName("Name")
    private String name;

    /**
     * Latitude and Longitude are primitive doubles, so a reply without them leaves 0.0, which
     * cannot be told apart from a real zero coordinate.
     */
    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    /**
     * Radius stays text even though the centre is numeric; parse it before comparing it with
     * distances.
     */
    @SerializedName("Radius")
    private String radius;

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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
