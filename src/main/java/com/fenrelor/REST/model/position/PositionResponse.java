/*
 * Envelope of a position reply, wrapping the PositionResult read from the key of that name.
 */
package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;

public class PositionResponse {
	
	@SerializedName("PositionResult")
	private PositionResult positionResult;

	public PositionResult getPositionResult() {
		return positionResult;
	}
}
