/*
 * Holds the user ID and the UserIdCriticalZone value as nullable Longs. GetSecureZoneTask reads
 * both through the getters and passes them as separate service arguments.
 */
package com.fenrelor.REST.model.zone;

import com.google.gson.annotations.SerializedName;

public class SecureZonesByUserRequest {

    @SerializedName("UserId")
    private Long userId;

    @SerializedName("UserIdCriticalZone")
    private Long userIdCriticalZone;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserIdCriticalZone() {
        return userIdCriticalZone;
    }

    public void setUserIdCriticalZone(Long userIdCriticalZone) {
        this.userIdCriticalZone = userIdCriticalZone;
    }
}
