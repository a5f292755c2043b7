/*
 * Gson also writes the inherited fields, so one instance sends seven keys.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The insecure zone sent as UpdateInsecureZoneRequest's objZone: the fields of ZoneRequest plus
 * the FirstTime and LastTime window ("HH:mm").
 */
public class ZoneSchedule extends ZoneRequest {

    /**
     * A new field here must not reuse one of ZoneRequest's keys, or Gson rejects the class.
     */
    @SerializedName("FirstTime")
    private String firstTime;

    @SerializedName("LastTime")
    private String lastTime;

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
