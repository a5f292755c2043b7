/*
 * Envelope of the reply to adding an email or phone, holding AddEmailPhoneResult.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class AddEmailPhoneResponse {

	@SerializedName("AddEmailPhoneResult")
	private AddEmailPhoneResult addEmailPhoneResult;

	public AddEmailPhoneResult getAddEmailPhoneResult() {
		return addEmailPhoneResult;
	}
}
