/*
 * Outer envelope of a login reply; Gson fills the inner LoginResult from the LoginResult key.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
	
	@SerializedName("LoginResult")
	private LoginResult loginResult;

	public LoginResult getLoginResult() {
		return loginResult;
	}
}
