/*
 * Envelope for the reply to a change of position hidden status; the result sits under
 * ChangePositionHiddenStatusResult.
 */
package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;

public class HiddenStatusResponse {

	@SerializedName("ChangePositionHiddenStatusResult")
	private HiddenStatusResult changePositionHiddenStatusResult;

	public HiddenStatusResult getChangePositionHiddenStatusResult() {
		return changePositionHiddenStatusResult;
	}
}
