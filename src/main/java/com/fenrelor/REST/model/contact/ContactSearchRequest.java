/*
 * Request body pairing user and session ids with the free-text Data value; it has only setters, so
 * Java code can write it but not read it back.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactSearchRequest {
	
	@SerializedName("UserId")
	private String userId;
	
	@SerializedName("SessionId")
	private String sessionId;
	
	@SerializedName("Data")
	private String data;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setData(String data) {
		this.data = data;
	}

}
