/*
 * Position report body with string user and session ids, a hide flag, and latitude and longitude
 * as text, each set by its own setter.
 */
package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;

public class PositionRequest {
	
	@SerializedName("UserId")
	private String userId;
	
	@SerializedName("SessionId")
	private String sessionId;
	
	/**
	 * Primitive, so it is always sent and defaults to false when setHide is never called.
	 */
	@SerializedName("Hide")
	private boolean hide;
	
	@SerializedName("Latitude")
	private String latitude;
	
	@SerializedName("Longitude")
	private String longitude;
	
	public void setUserId (String userId) {
		this.userId = userId;
	}
	
	public void setSessionId (String sessionId) {
		this.sessionId = sessionId;
	}
	
	public void setHide (boolean hide) {
		this.hide = hide;
	}
	
	public void setLatitude (String latitude) {
		this.latitude = latitude;
	}
	
	public void setLongitude (String longitude) {
		this.longitude = longitude;
	}
}
