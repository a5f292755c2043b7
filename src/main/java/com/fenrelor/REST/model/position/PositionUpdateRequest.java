package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.StatusUpdate;

/**
 * Sends the status update nested under Coordinates. Left unset, Gson omits it.
 */
public class PositionUpdateRequest {
	
	@SerializedName("Coordinates")
	private StatusUpdate coordinates;
	
	public void setCoordinates (StatusUpdate coordinates) {
		this.coordinates = coordinates;
	}
	
}
