/*
 * Request body that Gson writes with capitalised keys. Latitude and longitude go out as JSON
 * strings, so callers must format the coordinates themselves.
 */
package com.fenrelor.REST.model.alert;

import com.google.gson.annotations.SerializedName;

public class SendAlertRequest {

	/**
	 * Unset long fields are still serialized, with the value 0.
	 */
	@SerializedName("UserId")
	private long userId;

	@SerializedName("Latitude")
	private String latitude;
	
	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("SessionId")
	private long sessionId;

	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
}
