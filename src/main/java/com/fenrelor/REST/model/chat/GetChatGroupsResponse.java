/*
 * Wrapper for the group-list reply, filled from ChatGroupsResult; null if that key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class GetChatGroupsResponse {
	 @SerializedName("ChatGroupsResult")
	 private ChatGroupsResult chatGroupsResult;

	public ChatGroupsResult getChatGroupsResult() {
		return chatGroupsResult;
	}
}
