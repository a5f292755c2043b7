/*
 * Zone actions: delete by kind and id, load all zones, and save with an editing flag, kind, form
 * values, times and zone id.
 */
package com.fenrelor.j.zone.callback;

import com.google.android.gms.maps.model.LatLng;

public interface ZoneDialogCallback {
    void deleteZone(boolean secure, Long zoneId);

    void loadZones();

    void saveZone(boolean editing, boolean secure, String name, int radius, LatLng center, String firstTime, String lastTime, long zoneId);
}
