/*
 * Group conversation reply holding a ResponseCode and the MessageChatList of group messages.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConversationChatGroupResult {
	 @SerializedName("ResponseCode")
	 private int responseCode;
	 
	 /**
	  * Package-private, unlike the code field; null when the server omits MessageChatList.
	  */
	 @SerializedName("MessageChatList")
	 ArrayList<ChatGroupMessage> messageChatList;

	public int getCode() {
		return responseCode;
	}

	public ArrayList<ChatGroupMessage> getMessageChatList() {
		return messageChatList;
	}
	 
}
