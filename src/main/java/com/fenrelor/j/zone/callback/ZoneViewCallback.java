/*
 * Zone operations split by kind: secure and unsafe zones each get load, create, update and delete.
 * Only the unsafe ones take first and last times, and updates and deletes name the zone by id.
 */
package com.fenrelor.j.zone.callback;

import com.google.android.gms.maps.model.LatLng;

public interface ZoneViewCallback {
    void loadSecureZones();

    void updateSecureZone(long zoneId, String name, int radius, LatLng center);

    void updateUnsafeZone(long zoneId, String name, int radius, LatLng center, String firstTime, String lastTime);

    void deleteSecureZone(Long zoneId);

    void createSecureZone(String name, int radius, LatLng center);

    void createUnsafeZone(String name, int radius, LatLng center, String firstTime, String lastTime);

    void loadUnsafeZones();

    void deleteUnsafeZone(Long zoneId);
}
