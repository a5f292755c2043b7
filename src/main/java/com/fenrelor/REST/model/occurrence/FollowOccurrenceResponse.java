/*
 * Gson wrapper that maps the FollowOccurrenceResult key to a FollowOccurrenceResult; null when the
 * key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class FollowOccurrenceResponse {
    @SerializedName("FollowOccurrenceResult")
    private FollowOccurrenceResult followOccurrenceResult;

    public FollowOccurrenceResult getFollowOccurrenceResult() {
        return followOccurrenceResult;
    }
}
