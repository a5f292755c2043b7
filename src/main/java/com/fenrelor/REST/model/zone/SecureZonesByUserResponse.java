/*
 * Wraps the result found under the SecureZonesByUserResult key; when the key is missing, the
 * getter returns null.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class SecureZonesByUserResponse {

    @SerializedName("SecureZonesByUserResult")
    private SecureZonesByUserResult secureZonesByUserResult;

    public SecureZonesByUserResult getSecureZonesByUserResult() {
        return secureZonesByUserResult;
    }
}
