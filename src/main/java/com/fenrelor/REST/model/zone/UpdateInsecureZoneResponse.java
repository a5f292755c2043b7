/*
 * Wraps the result found under the UpdateInsecureZoneResult key; the getter returns null when it
 * is absent.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class UpdateInsecureZoneResponse {

    @SerializedName("UpdateInsecureZoneResult")
    private UpdateInsecureZoneResult updateInsecureZoneResult;

    public UpdateInsecureZoneResult getUpdateInsecureZoneResult() {
        return updateInsecureZoneResult;
    }
}
