/*
 * Sugar ORM maps each occurrence to a row with a numeric id and a text type and coordinates.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored occurrence marker, looked up by OCURRENCE_ID or LATITUDE.
 */
public class TableOcurrences extends SugarRecord {

    /**
     * Primitive long, so an unset id is 0 rather than null, and a lookup for 0 matches every row
     * never given one.
     */
    long ocurrenceId;
    String type;
    /**
     * Coordinates are text; a LATITUDE lookup matches only the same spelling.
     */
    String latitude;
    String longitude;

    public TableOcurrences() {
    }

    public long getOcurrenceId() {
        return ocurrenceId;
    }

    public void setOcurrenceId(long ocurrenceId) {
        this.ocurrenceId = ocurrenceId;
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
