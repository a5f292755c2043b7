/*
 * Group-list reply holding a ResponseCode and the ChatGroupList array, which is null rather than
 * empty when the key is missing.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatGroupsResult {
	 @SerializedName("ResponseCode")
	 private int responseCode;
	 
	 @SerializedName("ChatGroupList")
	 private ArrayList<ChatGroup> chatGroupList;

	public int getCode() {
		return responseCode;
	}

	public ArrayList<ChatGroup> getChatGroupList() {
		return chatGroupList;
	}
	 
}
