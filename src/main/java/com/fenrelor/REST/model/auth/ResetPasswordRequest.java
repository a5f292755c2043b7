/*
 * Request body carrying one email address under the JSON key Email.
 */
package com.fenrelor.REST.model.auth;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
	
	@SerializedName("Email")
	private String email;
	
	public void setEmail (String email) {
		this.email = email;
	}
}
