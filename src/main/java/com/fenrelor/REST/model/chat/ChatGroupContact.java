/*
 * One entry of a group's Contacts list, carrying only a string UserId.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatGroupContact {
	@SerializedName("UserId")
	private String userId;

	public String getUserId() {
		return userId;
	}
}
