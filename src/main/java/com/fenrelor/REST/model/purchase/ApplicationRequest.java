/*
 * Request body with user id, session id and application type, all strings; it has setters only,
 * and unset fields stay null, which Gson omits by default.
 */
package com.fenrelor.REST.model.purchase;

import com.google.gson.annotations.SerializedName;

public class ApplicationRequest {

	@SerializedName("UserId")
	private String userId;

	@SerializedName("SessionId")
	private String sessionId;

	@SerializedName("ApplicationType")
	private String applicationType;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

}
