package com.fenrelor.j.zone.callback;

import com.fenrelor.REST.model.Zone;
import com.fenrelor.REST.model.ZoneDetail;

import java.util.ArrayList;

public interface ZoneListCallback {
    void clearZones();

    /**
     * secure tells which zone kind the id belongs to.
     */
    void removeZone(Long zoneId, boolean secure);

    void showSecureZones(ArrayList<Zone> zones);

    void showUnsafeZones(ArrayList<ZoneDetail> zones);
}
