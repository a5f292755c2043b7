/*
 * Gson wrapper that maps the AllOccurrencesResult key to an AllOccurrencesResult; the getter
 * returns null when the key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class AllOccurrencesResponse {
    @SerializedName("AllOccurrencesResult")
    private AllOccurrencesResult allOccurrencesResult;

    public AllOccurrencesResponse() {
    }

    public AllOccurrencesResult getAllOccurrencesResult() {
        return allOccurrencesResult;
    }
}
