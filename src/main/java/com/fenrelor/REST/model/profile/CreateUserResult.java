package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class CreateUserResult {

	/**
	 * Gson fills this only from a reply key spelled exactly as given.
	 */
	@SerializedName("ErrorMessag")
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
