/*
 * Request body that nests one Coordinates object under the JSON key Coordinates; it offers only a
 * setter.
 */
package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;
import com.fenrelor.REST.model.Coordinates;

public class PositionUpdateRequest {
	
	@SerializedName("Coordinates")
	private Coordinates coordinates;
	
	public void setCoordinates (Coordinates coordinates) {
		this.coordinates = coordinates;
	}
	
}
