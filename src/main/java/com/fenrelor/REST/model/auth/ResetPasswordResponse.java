/*
 * Outer envelope of a password reset reply, whose payload sits under the ResetPasswordResult key.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse {
	
	@SerializedName("ResetPasswordResult")
	private ResetPasswordResult resetPasswordResult;

	public ResetPasswordResult getResetPasswordResult() {
		return resetPasswordResult;
	}
}
