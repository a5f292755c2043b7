/*
 * Request body for sending invitations to the entries in Data, on behalf of the caller named by
 * UserId and SessionId.
 */
package com.fenrelor.REST.model.invitation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SendInvitationRequest {
	@SerializedName("Data")
	private ArrayList<String> data;
	/**
	 * Primitive flag, sent as false unless setIsPhone(true) is called.
	 */
	@SerializedName("IsPhone")
	private boolean isPhone;
	@SerializedName("UserId")
	private String userId;
	@SerializedName("SessionId")
	private String sessionId;

	public void setData(ArrayList<String> data) {
		this.data = data;
	}

	public void setIsPhone(boolean isPhone) {
		this.isPhone = isPhone;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

}
