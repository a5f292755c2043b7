/*
 * Setter-only request bean that Gson writes under the UserId, SessionId and Permission keys. All
 * three values are Strings that the caller supplies.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class PermissionRequest {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("Permission")
    private String permission;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
