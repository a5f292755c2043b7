/*
 * Direct conversation reply holding a ResponseCode and a MessageList of ConversationMessage
 * entries.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationResult {
	@SerializedName("ResponseCode")
	private int responseCode;

	/**
	 * Package-private field; null when MessageList is missing from the reply.
	 */
	@SerializedName("MessageList")
	ArrayList<ConversationMessage> messageList;

	public int getCode() {
		return responseCode;
	}

	public ArrayList<ConversationMessage> getMessageList() {
		return messageList;
	}

}
