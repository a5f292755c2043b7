/*
 * Wrapper for the last-message reply, filled from LastMessageResult; null if that key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class LastMessageResponse {
	 @SerializedName("LastMessageResult")
	 private LastMessageResult lastMessageResult;

	public LastMessageResult getLastMessageResult() {
		return lastMessageResult;
	}
}
