/*
 * Group member reply holding a ResponseCode and the Contacts list of members, which is null rather
 * than empty when the key is missing.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UsersInChatGroupResult {
	@SerializedName("ResponseCode")
	private int responseCode;
	
	 @SerializedName("Contacts")
	 private ArrayList<ChatGroupContact> contacts;

	public int getCode() {
		return responseCode;
	}

	public ArrayList<ChatGroupContact> getContacts() {
		return contacts;
	}
}
