/*
 * Only the response code is read; a missing ResponseCode leaves 0.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class DeleteSecureZoneResult {

    @SerializedName("ResponseCode")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
