/*
 * Wrapper for the group creation reply, filled from CreateChatGroupResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class CreateChatGroupResponse {
	@SerializedName("CreateChatGroupResult")
	private CreateChatGroupResult createChatGroupResult;

	public CreateChatGroupResult getCreateChatGroupResult() {
		return createChatGroupResult;
	}
}
