/*
 * Wrapper for the add-users reply; the nested result stays null when the AddUserToChatGroupResult
 * key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class AddUserToChatGroupResponse {
	 @SerializedName("AddUserToChatGroupResult")
	 private AddUserToChatGroupResult addUserToChatGroupResult;

	public AddUserToChatGroupResult getAddUserToChatGroupResult() {
		return addUserToChatGroupResult;
	}
}
