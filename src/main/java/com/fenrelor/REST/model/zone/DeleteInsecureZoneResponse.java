/*
 * Wraps the result found under the DeleteInsecureZoneResult key; the getter returns null if the
 * JSON omits it.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class DeleteInsecureZoneResponse {

    @SerializedName("DeleteInsecureZoneResult")
    private DeleteInsecureZoneResult deleteInsecureZoneResult;

    public DeleteInsecureZoneResult getDeleteInsecureZoneResult() {
        return deleteInsecureZoneResult;
    }
}
