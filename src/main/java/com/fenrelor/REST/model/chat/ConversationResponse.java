/*
 * Wrapper for a direct conversation reply, filled from ConversationResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ConversationResponse {
	@SerializedName("ConversationResult")
	private ConversationResult conversationResult;

	public ConversationResult getConversationResult() {
		return conversationResult;
	}
}
