/*
 * Gson wrapper that maps the DislikeOccurrenceResult key to a DislikeOccurrenceResult; null when
 * the key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class DislikeOccurrenceResponse {
    @SerializedName("DislikeOccurrenceResult")
    private DislikeOccurrenceResult dislikeOccurrenceResult;

    public DislikeOccurrenceResult getDislikeOccurrenceResult() {
        return dislikeOccurrenceResult;
    }
}
