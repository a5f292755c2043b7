/*
 * Wraps the result object found under the CreateInsecureZoneResult key; if the JSON lacks that
 * key, the getter returns null.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class CreateInsecureZoneResponse {

    @SerializedName("CreateInsecureZoneResult")
    private CreateInsecureZoneResult createInsecureZoneResult;

    public CreateInsecureZoneResult getCreateInsecureZoneResult() {
        return createInsecureZoneResult;
    }
}
