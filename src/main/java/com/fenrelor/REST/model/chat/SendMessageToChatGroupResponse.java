/*
 * Wrapper for the group send reply, filled from the SendMessageToChatGroupResult key; the field is
 * null when that key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class SendMessageToChatGroupResponse {
	@SerializedName("SendMessageToChatGroupResult")
	private SendMessageToChatGroupResult sendMessageToChatGroupResult;

	public SendMessageToChatGroupResult getSendMessageToChatGroupResult() {
		return sendMessageToChatGroupResult;
	}
}
