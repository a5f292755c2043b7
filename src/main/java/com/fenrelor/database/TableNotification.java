/*
 * Sugar ORM maps each notification to one row of eleven text columns. Ids, type, date and
 * coordinates are all strings, so a lookup by NOTIFICATION_ID or LATITUDE matches the stored text
 * exactly and any numeric use needs parsing by the caller.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored notification, looked up by NOTIFICATION_ID or LATITUDE.
 */
public class TableNotification extends SugarRecord {

    String notificationId;
    /**
     * The type is text, so branching on it compares strings: "1" and "01" do not match.
     */
    String typeId;
    String userIdFrom;
    String message;
    String date;
    String groupId;
    String groupName;
    String invitationId;
    /**
     * A LATITUDE lookup is an exact text match: a stored "40.1" does not match a query for
     * "40.10".
     */
    String latitude;
    String longitude;
    /**
     * Free text; nothing in this class limits its values.
     */
    String status;

    public TableNotification() {
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUserIdFrom() {
        return userIdFrom;
    }

    public void setUserIdFrom(String userIdFrom) {
        this.userIdFrom = userIdFrom;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
