/*
 * Reads the response code and the Zone list stored under the CriticalZones key; an absent list
 * stays null, not empty.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.Zone;

import java.util.ArrayList;

public class SecureZonesByUserResult {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("CriticalZones")
    private ArrayList<Zone> criticalZones;

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Zone> getCriticalZones() {
        return criticalZones;
    }
}
