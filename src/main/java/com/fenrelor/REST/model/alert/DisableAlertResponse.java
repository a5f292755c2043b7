/*
 * Wraps the DisableAlertResult object that Gson reads from the reply's DisableAlertResult key.
 */
package com.fenrelor.REST.model.alert;

import com.google.gson.annotations.SerializedName;

public class DisableAlertResponse {

	@SerializedName("DisableAlertResult")
	private DisableAlertResult disableAlertResult;

	public DisableAlertResult getDisableAlertResult() {
		return disableAlertResult;
	}
}
