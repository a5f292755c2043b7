/*
 * Wrapper for the leave-group reply, filled from LeaveChatGroupResult; null when that key is
 * absent.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class LeaveChatGroupResponse {
	 @SerializedName("LeaveChatGroupResult")
	 private LeaveChatGroupResult leaveChatGroupResult;

	public LeaveChatGroupResult getLeaveChatGroupResult() {
		return leaveChatGroupResult;
	}
}
