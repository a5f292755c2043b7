/*
 * Wraps the result found under the DeleteSecureZoneResult key; the getter returns null if the JSON
 * omits it.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class DeleteSecureZoneResponse {

    @SerializedName("DeleteSecureZoneResult")
    private DeleteSecureZoneResult deleteSecureZoneResult;

    public DeleteSecureZoneResult getDeleteSecureZoneResult() {
        return deleteSecureZoneResult;
    }
}
