/*
 * Gson wrapper that maps the CreateOccurrenceResult key to a CreateOccurrenceResult; the getter
 * returns null when the key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class CreateOccurrenceResponse {
    @SerializedName("CreateOccurrenceResult")
    private CreateOccurrenceResult createOccurrenceResult;

    public CreateOccurrenceResponse() {
    }

    public CreateOccurrenceResult getCreateOccurrenceResult() {
        return createOccurrenceResult;
    }
}
