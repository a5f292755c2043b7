/*
 * Request body that nests a LoginInfo object under the JSON key InfoLogin; only a setter exists,
 * so the field stays null until it is called.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapped type is fully qualified.
 */
public class LoginRequest {
	
	@SerializedName("InfoLogin")
	private com.fenrelor.REST.model.LoginInfo loginInfo;
	
	public void setLoginInfo(com.fenrelor.REST.model.LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}
}
