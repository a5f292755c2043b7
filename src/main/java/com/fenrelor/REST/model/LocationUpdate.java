/*
 * Plain holder without Gson annotations: time can be both set and read, while latitude and
 * longitude can only be set.
 */
package com.fenrelor.REST.model;

/**
 * One stored position record. It is kept on the device only and never sent.
 */
public class LocationUpdate {

    /**
     * Kept as a string, so no time format or zone is imposed by this class.
     */
    private String time;

    private String latitude;

    private String longitude;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
