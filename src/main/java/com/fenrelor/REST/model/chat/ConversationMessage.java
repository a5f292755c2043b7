/*
 * One direct message in a conversation, decoded by Gson from the MessageList array and editable
 * through setters. Ids are boxed Long and the send date stays a string.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ConversationMessage {
	/**
	 * Boxed Boolean, so a missing IsReaded stays null rather than false, and unboxing it in a
	 * condition would throw.
	 */
	@SerializedName("IsReaded")
	private Boolean isReaded;

	@SerializedName("Message")
	private String message;

	/**
	 * Null when MessageId is absent from the entry.
	 */
	@SerializedName("MessageId")
	private Long messageId;

	@SerializedName("SendDate")
	private String sendDate;

	@SerializedName("UserIdFrom")
	private Long userIdFrom;

	@SerializedName("UserIdTo")
	private Long userIdTo;

	public Boolean getIsReaded() {
		return isReaded;
	}

	public void setIsReaded(Boolean isReaded) {
		this.isReaded = isReaded;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public Long getUserIdFrom() {
		return userIdFrom;
	}

	public void setUserIdFrom(Long userIdFrom) {
		this.userIdFrom = userIdFrom;
	}

	public Long getUserIdTo() {
		return userIdTo;
	}

	public void setUserIdTo(Long userIdTo) {
		this.userIdTo = userIdTo;
	}

}
