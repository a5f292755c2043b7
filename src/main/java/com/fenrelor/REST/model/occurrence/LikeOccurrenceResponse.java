/*
 * Gson fills whichever of its two LikeOccurrenceResult fields matches the key in the reply. With
 * no promote method, the caller must check both getters and expect one of them to be null.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class LikeOccurrenceResponse {
    @SerializedName("LikeOccurrenceResult")
    private LikeOccurrenceResult likeOccurrenceResult;
    @SerializedName("LikeSpecialOccurrenceResult")
    private LikeOccurrenceResult likeSpecialOccurrenceResult;

    public LikeOccurrenceResult getLikeSpecialOccurrenceResult() {
        return likeSpecialOccurrenceResult;
    }

    public LikeOccurrenceResult getLikeOccurrenceResult() {
        return likeOccurrenceResult;
    }
}
