/*
 * Wraps the result object found under the CreateSecureZoneResult key; when the key is missing, the
 * getter returns null.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class CreateSecureZoneResponse {

    @SerializedName("CreateSecureZoneResult")
    private CreateSecureZoneResult createSecureZoneResult;

    public CreateSecureZoneResult getCreateSecureZoneResult() {
        return createSecureZoneResult;
    }
}
