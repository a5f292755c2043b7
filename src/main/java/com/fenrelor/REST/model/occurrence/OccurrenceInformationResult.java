/*
 * Parsed body of an occurrence-information reply: a ResponseCode integer and the OccurrenceDetail
 * list found under OccurrenceObj.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.OccurrenceDetail;

import java.util.ArrayList;

public class OccurrenceInformationResult {
    @SerializedName("ResponseCode")
    private int responseCode;
    /**
     * Comes from the OccurrenceObj key; it is a list even when a single occurrence is returned,
     * and null when the key is absent.
     */
    @SerializedName("OccurrenceObj")
    private ArrayList<OccurrenceDetail> occurrenceObj;

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<OccurrenceDetail> getOccurrenceObj() {
        return occurrenceObj;
    }
}
