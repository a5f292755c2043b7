/*
 * Write-only string fields for user, session and permission, which Gson serialises under the
 * annotated keys. Any value left unset stays null and by default is dropped from the JSON.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class ShowNotificationsRequest {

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
