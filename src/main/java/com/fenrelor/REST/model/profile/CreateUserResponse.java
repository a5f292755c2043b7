/*
 * Envelope of a user creation reply, holding CreateUserResult under its key.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class CreateUserResponse {

	@SerializedName("CreateUserResult")
	private CreateUserResult createUserResult;

	public CreateUserResult getCreateUserResult() {
		return createUserResult;
	}
}
