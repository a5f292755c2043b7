/*
 * Wrapper for the send reply, filled from SendMessageResult; null if that key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class SendMessageResponse {
	@SerializedName("SendMessageResult")
	private SendMessageResult sendMessageResult;

	public SendMessageResult getSendMessageResult() {
		return sendMessageResult;
	}

}
