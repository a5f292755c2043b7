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

    public void setIdZone(Long idZone) {
        this.idZone = idZone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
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
}
