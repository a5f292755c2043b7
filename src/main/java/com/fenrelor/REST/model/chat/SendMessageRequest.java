/*
 * Request body for sending a direct message, built through setters and serialized by Gson from its
 * private fields. Ids travel as strings.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class SendMessageRequest {
	@SerializedName("UserIdFrom")
	private String userIdFrom;
	@SerializedName("UserIdTo")
	private String userIdTo;
	@SerializedName("Message")
	private String message;
	@SerializedName("SessionId")
	private String sessionId;
	/**
	 * Primitive, so it is sent as false unless setToMonitor(true) is called.
	 */
	@SerializedName("ToMonitor")
	private boolean toMonitor;

	public void setUserIdFrom(String userIdFrom) {
		this.userIdFrom = userIdFrom;
	}

	public void setUserIdTo(String userIdTo) {
		this.userIdTo = userIdTo;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setToMonitor(boolean toMonitor) {
		this.toMonitor = toMonitor;
	}

}
