/*
 * Reads the response code and the ZoneDetail list under InsecureZones. A missing list comes back
 * as null rather than empty, so callers must check it before iterating.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.ZoneDetail;

import java.util.ArrayList;

public class InsecureZonesByUserResult {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("InsecureZones")
    private ArrayList<ZoneDetail> insecureZones;

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<ZoneDetail> getInsecureZones() {
        return insecureZones;
    }
}
