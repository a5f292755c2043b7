/*
 * Outer envelope of a logout reply, holding the LogoutResult object under its own key.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse {
	
	@SerializedName("LogoutResult")
	private LogoutResult logoutResult;

	public LogoutResult getLogoutResult() {
		return logoutResult;
	}
}
