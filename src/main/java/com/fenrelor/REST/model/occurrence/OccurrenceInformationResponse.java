/*
 * Gson fills the regular or the special OccurrenceInformationResult slot, depending on which key
 * the reply carries. promoteSpecialOccurrence moves the special one into the regular slot, so
 * later code reads a single getter.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class OccurrenceInformationResponse {
    @SerializedName("OccurrenceInformationResult")
    private OccurrenceInformationResult occurrenceInformationResult;
    @SerializedName("SpecialOccurrenceInformationResult")
    private OccurrenceInformationResult specialOccurrenceInformationResult;

    public OccurrenceInformationResult getOccurrenceInformationResult() {
        return occurrenceInformationResult;
    }

    public OccurrenceInformationResult getSpecialOccurrenceInformationResult() {
        return specialOccurrenceInformationResult;
    }

    /**
     * Copies the special slot into the regular one and then clears the special slot. If the
     * special key was missing, the regular result becomes null. Calling this twice leaves both
     * slots null.
     */
    public void promoteSpecialOccurrence() {
        this.occurrenceInformationResult = this.specialOccurrenceInformationResult;
        this.specialOccurrenceInformationResult = null;
    }
}
