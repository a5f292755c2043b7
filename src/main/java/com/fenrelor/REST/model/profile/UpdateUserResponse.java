/*
 * Envelope of a user update reply, wrapping UpdateUserResult.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {
	
	@SerializedName("UpdateUserResult")
	private UpdateUserResult updateUserResult;
	
	public UpdateUserResult getUpdateUserResult() {
		return updateUserResult;
	}
}
