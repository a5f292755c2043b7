/*
 * Parsed body of an all-occurrences reply: a ResponseCode integer plus the OccurrenceInfo entries
 * found under OccurrenceList.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.OccurrenceInfo;

import java.util.ArrayList;

public class AllOccurrencesResult {
    @SerializedName("ResponseCode")
    private int responseCode;
    /**
     * Comes from the OccurrenceList key; when the reply omits that key this is null rather than an
     * empty list.
     */
    @SerializedName("OccurrenceList")
    private ArrayList<OccurrenceInfo> occurrenceList;

    public AllOccurrencesResult() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<OccurrenceInfo> getOccurrenceList() {
        return occurrenceList;
    }
}
