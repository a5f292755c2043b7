/*
 * Gson wrapper that maps the ShowOccurrencesNotificationsResult key to a
 * ShowOccurrencesNotificationsResult; the getter returns null when the key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class ShowOccurrencesNotificationsResponse {
    @SerializedName("ShowOccurrencesNotificationsResult")
    private ShowOccurrencesNotificationsResult showOccurrencesNotificationsResult;

    public ShowOccurrencesNotificationsResult getShowOccurrencesNotificationsResult() {
        return showOccurrencesNotificationsResult;
    }
}
