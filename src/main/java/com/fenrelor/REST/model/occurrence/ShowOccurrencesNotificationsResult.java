/*
 * Holds the ResponseCode integer that Gson parses; getCode returns it, and it stays 0 when the key
 * is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class ShowOccurrencesNotificationsResult {
    @SerializedName("ResponseCode")
    private int responseCode;

    public int getCode() {
        return responseCode;
    }
}
