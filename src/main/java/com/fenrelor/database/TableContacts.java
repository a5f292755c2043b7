/*
 * Sugar ORM maps each field of this record to a column of its table, named in upper snake case
 * from the field, so userId becomes USER_ID. Rows are written with the inherited save() and read
 * back by building an object through the empty constructor and filling its fields. Every value
 * except the permission flag, numbers and dates included, is kept as text.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored contact row; one mail and one phone per row, looked up by USER_ID.
 */
public class TableContacts extends SugarRecord {

    /**
     * Nothing here makes USER_ID unique: saving two new objects with the same userId gives two
     * rows, so a lookup may return more than one.
     */
    String userId;
    String userName;
    String contactName;
    String lastName;
    String gender;
    /**
     * Battery level, coordinates and position date are text, so comparing or computing with them
     * needs parsing first; a query matches the stored text exactly, so "45.0" and "45" differ.
     */
    String batteryLevel;
    /**
     * Kept as text rather than a boolean, so checks on it compare strings.
     */
    String hasSessionOpened;
    String latitude;
    String longitude;
    String positionDate;
    String contactImage;
    String status;
    String mail;
    String phone;
    /**
     * The only primitive field: false on a new object until set, and stored like the others.
     */
    boolean permission;

    /**
     * Sugar needs this no-argument constructor to create objects for loaded rows.
     */
    public TableContacts() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getHasSessionOpened() {
        return hasSessionOpened;
    }

    public void setHasSessionOpened(String hasSessionOpened) {
        this.hasSessionOpened = hasSessionOpened;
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

    public String getPositionDate() {
        return positionDate;
    }

    public void setPositionDate(String positionDate) {
        this.positionDate = positionDate;
    }

    public String getContactImage() {
        return contactImage;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }
}
