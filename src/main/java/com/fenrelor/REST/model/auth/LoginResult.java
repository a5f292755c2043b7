/*
 * Decoded login outcome: a response code, the session and user ids as boxed Long, and a latitude
 * and longitude kept as text.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class LoginResult {
	
	@SerializedName("ResponseCode")
	private int responseCode;
	
	@SerializedName("SessionId")
	private Long sessionId;
	
	@SerializedName("UserId")
	private Long userId;
	
	@SerializedName("Latitude")
	private String latitude;
	
	@SerializedName("Longitude")
	private String longitude;

	/**
	 * Returns the value read from the ResponseCode key; because the field is a primitive int, a
	 * reply without that key reads as 0.
	 */
	public int getStatusCode() {
		return responseCode;
	}

	public Long getSessionId() {
		return sessionId;
	}
	
	public Long getUserId() {
		return userId;
	}
	
	public String getLatitude() {
		return latitude;
	}
	
	public String getLongitude() {
		return longitude;
	}
}
