/*
 * Request body that sends an access code with user and session ids, all as strings; its public
 * fields can also be set directly.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;

public class AddUserToGroupRequest {

	@SerializedName("AccessCode")
	public String accessCode;
	
	@SerializedName("UserId")
	public String userId;
	
	@SerializedName("SessionId")
	public String sessionId;
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	

}
