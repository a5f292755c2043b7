/*
 * Request body for updating a secure zone, filled through three setters; Gson writes the user id
 * and session id as JSON strings and the zone as a nested object.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.ZoneRequest;

public class UpdateSecureZoneRequest {

    /**
     * Lower-case objZone key holding a nested ZoneRequest object, whereas
     * UpdateInsecureZoneRequest nests a ZoneSchedule.
     */
    @SerializedName("objZone")
    private ZoneRequest objZone;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("SessionId")
    private String sessionId;

    /**
     * There are no getters, so the set values are read back only when Gson serialises the object.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setObjZone(ZoneRequest objZone) {
        this.objZone = objZone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
