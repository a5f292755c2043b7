/*
 * Envelope of a password confirmation reply, holding ConfirmPasswordResult under that same key.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class ConfirmPasswordResponse {
	
	@SerializedName("ConfirmPasswordResult")
	private ConfirmPasswordResult confirmPasswordResult;

	public ConfirmPasswordResult getConfirmPasswordResult() {
		return confirmPasswordResult;
	}
}
