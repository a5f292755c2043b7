/*
 * Wraps the reply so Gson can unwrap its ShowSecureZonesNotificationsResult object; callers read
 * the code through that result's getCode, not getResponseCode.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class ShowSecureZonesNotificationsResponse {

    /**
     * Null when the reply lacks the ShowSecureZonesNotificationsResult wrapper key.
     */
    @SerializedName("ShowSecureZonesNotificationsResult")
    private ShowSecureZonesNotificationsResult showSecureZonesNotificationsResult;

    /**
     * Callers must null-check this before calling getCode.
     */
    public ShowSecureZonesNotificationsResult getShowSecureZonesNotificationsResult() {
        return showSecureZonesNotificationsResult;
    }
}
