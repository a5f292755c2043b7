/*
 * Basic profile data decoded from JSON: response code, name, last name, PIN, image URL, and lists
 * of emails and telephone numbers.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicProfileResult {

	@SerializedName("ResponseCode")
	private int responseCode;
	
	/**
	 * Read from a JSON array; the getter hands back this same list reference, and it is null if
	 * the key is absent, as is Telephone.
	 */
	@SerializedName("Email")
	private List<String> email;
	
	@SerializedName("LastName")
	private String lastName;
	
	@SerializedName("Name")
	private String name;
	
	@SerializedName("PIN")
	private String pin;
	
	@SerializedName("ProfileImageURL")
	private String profileImageUrl;
	
	@SerializedName("Telephone")
	private List<String> telephone;

	public int getResponseCode() {
		return responseCode;
	}

	public List<String> getEmail() {
		return email;
	}

	public String getLastName() {
		return lastName;
	}

	public String getName() {
		return name;
	}

	public String getPin() {
		return pin;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public List<String> getTelephone() {
		return telephone;
	}
}
