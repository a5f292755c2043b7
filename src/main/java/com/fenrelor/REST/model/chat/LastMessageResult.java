/*
 * Last-message reply holding a ResponseCode and a MessageList of ChatMessage entries, which is
 * null rather than empty when the key is missing.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LastMessageResult {
	 @SerializedName("ResponseCode")
	 private int responseCode;
	 
	 @SerializedName("MessageList")
	 private ArrayList<ChatMessage> messageList;

	public int getCode() {
		return responseCode;
	}

	public ArrayList<ChatMessage> getMessageList() {
		return messageList;
	}
}
