/*
 * Sugar ORM maps each zone to a row with numeric coordinates; there are no setters, so values come
 * from loaded rows or from code in this package setting the fields.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored secure zone.
 */
public class TableSecureZones extends SugarRecord {

    Long idZone;
    String name;
    String radius;
    double latitude;
    double longitude;

    public TableSecureZones() {
    }

    public Long getIdZone() {
        return idZone;
    }

    public String getName() {
        return name;
    }

    public String getRadius() {
        return radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
