/*
 * Reads the response code and ID of the creation result; a missing ResponseCode stays 0, while a
 * missing ID stays null.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class CreateInsecureZoneResult {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ID")
    private Long id;

    public int getResponseCode() {
        return responseCode;
    }

    public Long getId() {
        return id;
    }
}
