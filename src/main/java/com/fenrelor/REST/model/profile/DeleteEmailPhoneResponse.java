/*
 * Envelope of the reply to deleting an email or phone, wrapping DeleteEmailPhoneResult.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class DeleteEmailPhoneResponse {
	
	@SerializedName("DeleteEmailPhoneResult")
	private DeleteEmailPhoneResult deleteEmailPhoneResult;

	public DeleteEmailPhoneResult getDeleteEmailPhoneResult() {
		return deleteEmailPhoneResult;
	}
}
