/*
 * One message of a group conversation, decoded by Gson from the MessageChatList array and editable
 * through setters. Every field is a string, including the ids and the send date, so callers must
 * parse them if they need numbers or times.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatGroupMessage {

	@SerializedName("Message")
	private String message;

	@SerializedName("MessageId")
	private String messageId;

	/**
	 * Kept as the raw text the server sends; no date parsing happens here.
	 */
	@SerializedName("SendDate")
	private String sendDate;

	@SerializedName("UserIdFrom")
	private String userIdFrom;

	@SerializedName("Email")
	private String email;

	 public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getUserIdFrom() {
		return userIdFrom;
	}

	public void setUserIdFrom(String userIdFrom) {
		this.userIdFrom = userIdFrom;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
