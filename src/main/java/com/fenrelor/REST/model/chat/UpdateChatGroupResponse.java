/*
 * Wrapper for the group update reply, filled from UpdateChatGroupResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class UpdateChatGroupResponse {
	 @SerializedName("UpdateChatGroupResult")
	 private UpdateChatGroupResult updateChatGroupResult;

	public UpdateChatGroupResult getUpdateChatGroupResult() {
		return updateChatGroupResult;
	}
}
