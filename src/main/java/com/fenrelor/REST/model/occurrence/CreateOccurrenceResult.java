/*
 * Parsed result of a create call: a ResponseCode integer and the new occurrence id, read from the
 * ID key.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class CreateOccurrenceResult {
    @SerializedName("ResponseCode")
    private int responseCode;
    /**
     * Primitive long, so it stays 0 when the ID key is absent.
     */
    @SerializedName("ID")
    private long createdOccurrenceId;

    public CreateOccurrenceResult() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getCreatedOccurrenceId() {
        return createdOccurrenceId;
    }
}
