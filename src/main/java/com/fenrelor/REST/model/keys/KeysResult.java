/*
 * Keys reply holding a response code, an admin token and a session id; unlike the login result,
 * the session id here is held as a String.
 */
package com.fenrelor.REST.model.keys;

import com.google.gson.annotations.SerializedName;

public class KeysResult {
	
	@SerializedName("ResponseCode")
	private int responseCode;
	
	@SerializedName("AdminToken")
	private String adminToken;
	
	@SerializedName("SessionId")
	private String sessionId;

	public int getResponseCode() {
		return responseCode;
	}

	public String getAdminToken() {
		return adminToken;
	}

	public String getSessionId() {
		return sessionId;
	}
}
