/*
 * Map-marker model with getters and setters; Gson fills it from each list entry, and callers can
 * also set the values themselves.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of AllOccurrencesResult's OccurrenceList: where an occurrence is and of which type.
 */
public class OccurrenceInfo {

    /**
     * A primitive long, so a missing key gives occurrence id 0.
     */
    @SerializedName("OccurrenceId")
    private long occurrenceId;

    /**
     * The type is text, compared as a string.
     */
    @SerializedName("Type")
    private String type;

    /**
     * The coordinates are strings and must be parsed before use; empty or malformed text makes
     * Double.parseDouble throw.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    public long getOccurrenceId() {
        return occurrenceId;
    }

    public void setOccurrenceId(long occurrenceId) {
        this.occurrenceId = occurrenceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
