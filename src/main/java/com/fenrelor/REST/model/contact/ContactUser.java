/*
 * One contact's profile and last known position as read from a contact list reply. Phone and email
 * arrive as lists, while battery level, coordinates and dates stay strings. Public fields are
 * mapped by their annotation keys. The selected flag has no annotation and starts false, so it can
 * hold a selection made in the app. Getters and setters only read and write the fields.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactUser {

	@SerializedName("BatteryLevel")
	public String batteryLevel;
	
	/**
	 * Either list stays null when its key is missing from the reply.
	 */
	@SerializedName("Email")
	public ArrayList<String> email;
	
	@SerializedName("Telephone")
	public ArrayList<String> telephone;
	
	@SerializedName("Gender")
	public String gender; 
	
	/**
	 * The annotation text is the exact JSON key, so keep it unchanged even if the field is
	 * renamed.
	 */
	@SerializedName("HasOpenendSession")
	public String hasOpenendSession; 
	
	@SerializedName("Name")
	public String name; 
	
	@SerializedName("LastName")
	public String lastName; 
	
	@SerializedName("Latitude")
	public String latitude; 
	
	@SerializedName("Longitude")
	public String longitude; 
	
	/**
	 * Kept as the raw string the server sends; no date parsing is done here.
	 */
	@SerializedName("PositionDate")
	public String positionDate; 
	
	@SerializedName("ProfileImageURL")
	public String profileImageUrl; 
	
	@SerializedName("Status")
	public String status;
	
	@SerializedName("UserId")
	public String userId;
	
	@SerializedName("Username")
	public String username;

	/**
	 * A primitive, so a missing Permission key leaves it false.
	 */
	@SerializedName("Permission")
	public boolean permission; 
	
	/**
	 * Gson builds ContactUser with its default constructor, so this initializer runs; with no
	 * annotation, the field would by default match a JSON key named selected.
	 */
	public boolean selected = false; 

	public boolean getPermission() {
		return permission;
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public ArrayList<String> getEmail() {
		return email;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes made by the caller show here too.
	 */
	public void setEmail(ArrayList<String> email) {
		this.email = email;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHasOpenendSession() {
		return hasOpenendSession;
	}

	public void setHasOpenendSession(String hasOpenendSession) {
		this.hasOpenendSession = hasOpenendSession;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ArrayList<String> getTelephone() {
		return telephone;
	}

	public void setTelephone(ArrayList<String> telephone) {
		this.telephone = telephone;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
