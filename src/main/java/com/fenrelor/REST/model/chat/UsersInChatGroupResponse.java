/*
 * Wrapper for the group member reply, filled from UsersInChatGroupResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class UsersInChatGroupResponse {
	 @SerializedName("UsersInChatGroupResult")
	 private UsersInChatGroupResult usersInChatGroupResult;

	public UsersInChatGroupResult getUsersInChatGroupResult() {
		return usersInChatGroupResult;
	}
}
