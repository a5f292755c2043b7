/*
 * One entry of the last-message list, decoded by Gson and also writable through setters. Besides
 * the sender, recipient, text and send date, it holds group fields (GroupId, ChatName, Image,
 * IsOwner) and two monitor flags. Ids are boxed Long and read as null when their keys are missing,
 * while the primitive boolean flags fall back to false.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatMessage {

	@SerializedName("IsReaded")
	private boolean isReaded;

	@SerializedName("Message")
	private String message;

	/**
	 * Boxed, so a missing MessageId decodes to null and unboxing it into a long throws.
	 */
	@SerializedName("MessageId")
	private Long messageId;

	@SerializedName("SendDate")
	private String sendDate;

	@SerializedName("UserIdFrom")
	private Long userIdFrom;

	@SerializedName("UserIdTo")
	private Long userIdTo;

	@SerializedName("ChatName")
	private String chatName;

	/**
	 * Null whenever the entry has no GroupId key, which a caller can test before using the group
	 * fields.
	 */
	@SerializedName("GroupId")
	private Long groupId;

	@SerializedName("Image")
	private String image;

	@SerializedName("IsOwner")
	private boolean isOwner;

	@SerializedName("FromMonitor")
	private boolean fromMonitor;

	@SerializedName("ToMonitor")
	private boolean toMonitor;

	/**
	 * Returns false both for an explicit false and for an absent IsReaded key.
	 */
	public boolean getIsReaded() {
		return isReaded;
	}

	public void setIsReaded(boolean isReaded) {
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

	public String getChatName() {
		return chatName;
	}

	public void setChatName(String chatName) {
		this.chatName = chatName;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(boolean isOwner) {
		this.isOwner = isOwner;
	}

	public boolean getFromMonitor() {
		return fromMonitor;
	}

	public void setFromMonitor(boolean fromMonitor) {
		this.fromMonitor = fromMonitor;
	}

	public boolean getToMonitor() {
		return toMonitor;
	}

	public void setToMonitor(boolean toMonitor) {
		this.toMonitor = toMonitor;
	}
}
