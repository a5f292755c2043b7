package com.fenrelor.REST.model;

/**
 * One stored position record. It is kept on the device only and never sent.
 */
public class LocationUpdate {

    private String time;

    private String latitude;

    private String longitude;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
