/*
 * Wrapper for a group conversation reply, filled from the ConversationChatGroupResult key; it is
 * null when that key is absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ConversationChatGroupResponse {
	 @SerializedName("ConversationChatGroupResult")
	 private ConversationChatGroupResult conversationChatGroupResult;

	public ConversationChatGroupResult getConversationChatGroupResult() {
		return conversationChatGroupResult;
	}

}
