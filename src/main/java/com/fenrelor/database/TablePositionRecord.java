/*
 * Sugar ORM stores one row per recorded position; coordinates and time are kept as text exactly as
 * given, and nothing orders or limits the rows.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored position of the user at a given time.
 */
public class TablePositionRecord extends SugarRecord {

    String latitude;
    String longitude;
    /**
     * Text, so any ordering by time is a string comparison unless the caller parses it.
     */
    String time;

    public TablePositionRecord() {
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
