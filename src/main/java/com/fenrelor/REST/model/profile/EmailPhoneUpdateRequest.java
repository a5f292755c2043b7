/*
 * Same four fields and JSON keys as EmailPhoneRequest: user and session ids, a Data string and an
 * IsEmail flag.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class EmailPhoneUpdateRequest {

	@SerializedName("UserId")
	private Long userId;
	
	@SerializedName("SessionId")
	private Long sessionId;
	
	@SerializedName("Data")
	private String data;
	
	/**
	 * Primitive flag; it is written as false unless setIsEmail sets it.
	 */
	@SerializedName("IsEmail")
	private boolean isEmail;

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public void setData(String data) {
		this.data = data;
	}
	
	public void setIsEmail(boolean isEmail) {
		this.isEmail = isEmail;
	}
}
