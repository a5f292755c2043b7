/*
 * Carries the ResponseCode and the UserList of ContactUser entries; both fields are public, so
 * callers may also read them directly.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactListResult {

	@SerializedName("ResponseCode")
	public int responseCode;

	@SerializedName("UserList")
	public ArrayList<ContactUser> userList;

	public int getResponseCode() {
		return responseCode;
	}

	public ArrayList<ContactUser> getUserList() {
		return userList;
	}
}
