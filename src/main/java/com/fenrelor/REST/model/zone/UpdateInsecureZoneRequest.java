/*
 * Bundles user and session strings with a ZoneSchedule under the objZone key. Gson writes the
 * schedule as a nested JSON object, and a schedule never set is null and omitted by default.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.ZoneSchedule;

public class UpdateInsecureZoneRequest {

    @SerializedName("UserId")
    private String userId;

    @SerializedName("SessionId")
    private String sessionId;

    @SerializedName("objZone")
    private ZoneSchedule objZone;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setObjZone(ZoneSchedule objZone) {
        this.objZone = objZone;
    }
}
