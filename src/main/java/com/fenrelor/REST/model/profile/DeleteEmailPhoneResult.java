package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class DeleteEmailPhoneResult {
	
	/**
	 * Keys match case-sensitively, so only a lowercase responseCode key fills this.
	 */
	@SerializedName("responseCode")
	private int responseCode;

	public int getCode() {
		return responseCode;
	}
}
