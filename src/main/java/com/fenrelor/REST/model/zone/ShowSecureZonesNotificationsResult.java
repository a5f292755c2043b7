/*
 * Exposes ResponseCode through getCode; it stays 0 when the JSON lacks that key.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class ShowSecureZonesNotificationsResult {

    @SerializedName("ResponseCode")
    private int responseCode;

    public int getCode() {
        return responseCode;
    }
}
