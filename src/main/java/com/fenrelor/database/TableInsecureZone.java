/*
 * Sugar ORM maps each zone to one row; centre, radius and the two times are text, so callers parse
 * them before any distance or time check. idZone is a field of its own, separate from the row id
 * that SugarRecord keeps.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored insecure zone with its active time window.
 */
public class TableInsecureZone extends SugarRecord {

    /**
     * Boxed Long, so it is null on a new object until set, unlike the owner flag, which starts
     * false.
     */
    Long idZone;
    String name;
    /**
     * Text like the coordinates; a query matches it exactly, so "100" does not match "100.0".
     */
    String radius;
    String latitude;
    String longitude;
    String firstTime;
    String lastTime;
    boolean owner;

    public TableInsecureZone() {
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

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isOwner() {
        return owner;
    }

    /**
     * Setter for owner under the name setIsOwner; isOwner is its getter.
     */
    public void setIsOwner(boolean owner) {
        this.owner = owner;
    }
}
