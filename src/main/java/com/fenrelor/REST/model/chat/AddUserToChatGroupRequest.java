/*
 * Request body for adding users to a chat group. It has only setters, because Gson reads the
 * private fields directly when it builds the JSON.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddUserToChatGroupRequest {
	@SerializedName("UserId")
	private String userId;

	@SerializedName("SessionId")
	private String sessionId;

	@SerializedName("ChatGroupId")
	private String chatGroupId;

	/**
	 * Sent as a JSON array of numbers, unlike the string ids above, and an empty list still yields
	 * an empty array.
	 */
	@SerializedName("UserIdToAdd")
	private ArrayList<Long> userIdToAdd;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setChatGroupId(String chatGroupId) {
		this.chatGroupId = chatGroupId;
	}

	public void setUserIdToAdd(ArrayList<Long> userIdToAdd) {
		this.userIdToAdd = userIdToAdd;
	}
}
