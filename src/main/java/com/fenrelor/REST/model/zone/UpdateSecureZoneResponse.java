/*
 * Wraps the result found under the UpdateSecureZoneResult key; the getter returns null when it is
 * absent.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class UpdateSecureZoneResponse {

    @SerializedName("UpdateSecureZoneResult")
    private UpdateSecureZoneResult updateSecureZoneResult;

    public UpdateSecureZoneResult getUpdateSecureZoneResult() {
        return updateSecureZoneResult;
    }
}
