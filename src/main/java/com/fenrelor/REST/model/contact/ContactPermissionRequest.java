/*
 * Request body for setting one contact's permission flag; the ids are strings here, and the
 * contact id goes out under the ContacId key.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactPermissionRequest {

	@SerializedName("UserId")
	private String userId;
	
	@SerializedName("SessionId")
	private String sessionId;
	
	@SerializedName("ContacId")
	private String contactId;
	
	/**
	 * A primitive boolean, so an unset permission is sent as false.
	 */
	@SerializedName("Permission")
	private boolean permission;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public void setPermission(boolean permission) {
		this.permission = permission;
	}
}
