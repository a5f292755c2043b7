/*
 * Results pushed to a zone list view: page shown, a created zone's id and kind, and the loaded
 * secure (Zone) and insecure (ZoneDetail) lists.
 */
package com.fenrelor.j.zone.callback;

import com.fenrelor.REST.model.Zone;
import com.fenrelor.REST.model.ZoneDetail;

import java.util.ArrayList;

public interface ZoneListCallback {
    void showPage();

    void onZoneCreated(Long zoneId, boolean secure);

    void showSecureZones(ArrayList<Zone> zones);

    void showInsecureZones(ArrayList<ZoneDetail> zones);
}
