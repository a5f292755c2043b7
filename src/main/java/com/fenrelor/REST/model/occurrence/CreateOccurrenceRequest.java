/*
 * Request bean holding String user and session ids plus an OccurrenceReport. The caller fills it
 * through setters and Gson writes it under the UserId, SessionId and OccurrenceInfo keys. toString
 * builds a separate single-quoted text form from the getters.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.OccurrenceReport;

public class CreateOccurrenceRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("OccurrenceInfo")
    private OccurrenceReport occurrenceInfo;

    public CreateOccurrenceRequest() {

    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public OccurrenceReport getOccurrenceInfo() {
        return occurrenceInfo;
    }

    public void setOccurrenceInfo(OccurrenceReport occurrenceInfo) {
        this.occurrenceInfo = occurrenceInfo;
    }

    /**
     * Example: with user id "7" and session id "9" this returns
     * {'UserId':'7','SessionId':'9','OccurrenceInfo':...}, where the report's own toString fills
     * the last part. An id that was never set prints as 'null'. The occurrence info must be set
     * first, or this throws NullPointerException.
     */
    @Override
    public String toString() {
        return "{" +
                "'UserId':'" + getUserId() + '\'' +
                ",'SessionId':'" + getSessionId() + '\'' +
                ",'OccurrenceInfo':" + getOccurrenceInfo().toString() +
                '}';
    }
}
