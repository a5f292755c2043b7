/*
 * Request model: type, latitude and longitude can be set and read back, while description,
 * anonymous, image and happenedDay are write-only. Gson sends every field under its SerializedName
 * key.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The new occurrence sent as CreateOccurrenceRequest's OccurrenceInfo. Anonymous is the text
 * "true" or "false".
 */
public class OccurrenceReport {

    /**
     * The type is free text; this class does not check it against any list of values.
     */
    @SerializedName("Type")
    private String type;

    /**
     * The coordinates are strings, so callers format them before setting; no range is enforced.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Description")
    private String description;

    /**
     * Because this is a String, Gson writes it as a quoted string and not as a JSON boolean.
     */
    @SerializedName("Anonymous")
    private String anonymous;

    /**
     * The image is an opaque string passed through as given.
     */
    @SerializedName("Image")
    private String image;

    /**
     * The date is free text with no format enforced here.
     */
    @SerializedName("HappenedDay")
    private String happenedDay;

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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setHappenedDay(String happenedDay) {
        this.happenedDay = happenedDay;
    }
}
