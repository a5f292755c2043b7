package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class DeleteInsecureZoneRequest {

    @SerializedName("IdZone")
    private Long idZone;

    @SerializedName("UserId")
    private Long userId;

    /**
     * SessionId is a Long here, so it goes out as a JSON number, while the create requests send it
     * as a string.
     */
    @SerializedName("SessionId")
    private Long sessionId;

    public Long getIdZone() {
        return idZone;
    }

    public void setIdZone(Long idZone) {
        this.idZone = idZone;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
}
