/*
 * Response model filled by Gson in which every value, ids and coordinates included, is a String.
 * Most fields have a getter and a setter, but chatGroupId and chatGroupName have only getters, so
 * deserialization is the only way they get a value.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of NotificationsByUserResult's APNList. All values travel as strings; Date holds
 * epoch milliseconds and an empty ChatGroupId marks a private message.
 */
public class Notification {

    /**
     * The id is a String, so comparisons must use equals rather than numeric or reference checks.
     */
    @SerializedName("NotificationId")
    private String notificationId;

    /**
     * The type code arrives as text; callers that branch on it compare strings or parse it first.
     */
    @SerializedName("TypeId")
    private String typeId;

    /**
     * The sender id is a String here, unlike the Long ids that request models send.
     */
    @SerializedName("UserIdFrom")
    private String userIdFrom;

    @SerializedName("Message")
    private String message;

    /**
     * A string that callers must parse themselves; a non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("GroupId")
    private String groupId;

    @SerializedName("GroupName")
    private String groupName;

    /**
     * Getter only, so this value comes solely from the server's response, and an absent key leaves
     * it null.
     */
    @SerializedName("ChatGroupId")
    private String chatGroupId;

    @SerializedName("ChatGroupName")
    private String chatGroupName;

    @SerializedName("InvitationId")
    private String invitationId;

    /**
     * The coordinates are strings; Double.parseDouble on an empty or missing value throws, so
     * callers need to guard before parsing.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    /**
     * Status is raw text with no fixed set of values enforced here.
     */
    @SerializedName("Status")
    private String status;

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

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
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
