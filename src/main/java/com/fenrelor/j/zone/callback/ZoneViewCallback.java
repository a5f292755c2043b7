package com.fenrelor.j.zone.callback;

import com.google.android.gms.maps.model.LatLng;

public interface ZoneViewCallback {
    void resetForm();

    void addSecureZone(long zoneId, String name, int radius, LatLng center);

    /**
     * firstTime and lastTime use the "H:M" text that SaveZoneClickListener builds.
     */
    void addUnsafeZone(long zoneId, String name, int radius, LatLng center, String firstTime, String lastTime);

    void removeSecureZone(Long zoneId);

    void showSecureZone(String name, int radius, LatLng center);

    void showUnsafeZone(String name, int radius, LatLng center, String firstTime, String lastTime);

    void showZoneList();

    void removeUnsafeZone(Long zoneId);
}
