/*
 * Holds the ResponseCode from a disable-alert reply and returns it, unchanged, through
 * getStatusCode.
 */
package com.fenrelor.REST.model.alert;

import com.google.gson.annotations.SerializedName;

public class DisableAlertResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	public int getStatusCode() {
		return responseCode;
	}
}
