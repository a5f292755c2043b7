/*
 * Holds the ResponseCode integer that Gson parses; getStatusCode returns it, and it stays 0 when
 * the key is absent.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationsDeleteStatus {
    @SerializedName("ResponseCode")
    private int responseCode;

    public int getStatusCode() {
        return responseCode;
    }
}
