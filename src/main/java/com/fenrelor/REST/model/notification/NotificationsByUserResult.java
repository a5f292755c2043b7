/*
 * Parsed body of a notifications-by-user reply: a ResponseCode integer plus the list of
 * Notification objects found under APNList.
 */
package com.fenrelor.REST.model.notification;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.Notification;

import java.util.ArrayList;

public class NotificationsByUserResult {
    @SerializedName("ResponseCode")
    private int responseCode;
    /**
     * Comes from the APNList key; when the reply omits that key this is null, not an empty list.
     */
    @SerializedName("APNList")
    private ArrayList<Notification> apnList;

    public int getResponseCode() {
        return responseCode;
    }

    public ArrayList<Notification> getApnList() {
        return apnList;
    }
}
