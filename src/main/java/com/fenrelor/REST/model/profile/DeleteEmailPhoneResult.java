/*
 * Holds only the ResponseCode, read through getCode.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class DeleteEmailPhoneResult {
	
	@SerializedName("ResponseCode")
	private int responseCode;

	public int getCode() {
		return responseCode;
	}
}
