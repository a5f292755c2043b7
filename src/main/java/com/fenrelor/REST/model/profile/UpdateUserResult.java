/*
 * Update outcome: ResponseCode via getStatusCode and an ErrorMessage that is null when omitted.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResult {
	
	@SerializedName("ErrorMessage")
	private String errorMessage;
	
	@SerializedName("ResponseCode")
	private int responseCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getStatusCode() {
		return responseCode;
	}
}
