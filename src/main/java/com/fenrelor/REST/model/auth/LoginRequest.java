package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapped type is fully qualified because it shares this class's simple name.
 */
public class LoginRequest {
	
	@SerializedName("InfoLogin")
	private com.fenrelor.REST.model.LoginRequest loginInfo;
	
	public void setLoginInfo(com.fenrelor.REST.model.LoginRequest loginRequest) {
		this.loginInfo = loginRequest;
	}
}
