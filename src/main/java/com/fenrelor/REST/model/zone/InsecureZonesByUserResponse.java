/*
 * Wraps the result found under the InsecureZonesByUserResult key; the getter returns null when
 * that key is absent.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class InsecureZonesByUserResponse {

    @SerializedName("InsecureZonesByUserResult")
    private InsecureZonesByUserResult insecureZonesByUserResult;

    public InsecureZonesByUserResult getInsecureZonesByUserResult() {
        return insecureZonesByUserResult;
    }
}
