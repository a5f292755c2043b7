/*
 * Creation outcome: ResponseCode exposed as getCode, plus an ErrorMessage that is null when
 * omitted.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class CreateUserResult {

	@SerializedName("ErrorMessage")
	private String errorMessage;
	
	@SerializedName("ResponseCode")
	private int responseCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public int getCode() {
		return responseCode;
	}
}
