/*
 * Write-only request body: its three setters fill the fields, and Gson writes them under the
 * capitalized SerializedName keys.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * Links the beacon BeaconId to the user's account.
 */
public class BeaconRequest {

    /**
     * Boxed Long, so an id that is never set stays null instead of 0.
     */
    @SerializedName("UserId")
    private Long userId;

    @SerializedName("SessionId")
    private Long sessionId;

    @SerializedName("BeaconId")
    private String beaconId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }
}
