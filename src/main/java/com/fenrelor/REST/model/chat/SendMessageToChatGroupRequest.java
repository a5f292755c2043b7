/*
 * Request body for posting a message to a chat group. It holds the sender's UserIdFrom and
 * SessionId, the target ChatGroupId and the text, all strings set through setters. It has no
 * monitor flag, unlike the direct-message request.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class SendMessageToChatGroupRequest {
	@SerializedName("UserIdFrom")
	private String userIdFrom;

	@SerializedName("SessionId")
	private String sessionId;

	@SerializedName("ChatGroupId")
	private String chatGroupId;

	@SerializedName("Message")
	private String message;

	public void setUserIdFrom(String userIdFrom) {
		this.userIdFrom = userIdFrom;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setChatGroupId(String chatGroupId) {
		this.chatGroupId = chatGroupId;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
