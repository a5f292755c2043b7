/*
 * Wrapper for the group deletion reply, filled from DeleteChatGroupResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class DeleteChatGroupResponse {
	 @SerializedName("DeleteChatGroupResult")
	 private DeleteChatGroupResult deleteChatGroupResult;

	public DeleteChatGroupResult getDeleteChatGroupResult() {
		return deleteChatGroupResult;
	}
}
