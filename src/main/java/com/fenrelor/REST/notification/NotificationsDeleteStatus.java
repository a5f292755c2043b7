package com.fenrelor.REST.notification;

import com.google.gson.annotations.SerializedName;

/**
 * responseCode stays 0 when the ResponseCode key is absent.
 */
public class NotificationsDeleteStatus {
    @SerializedName("ResponseCode")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
