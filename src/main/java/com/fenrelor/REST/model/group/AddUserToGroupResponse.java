/*
 * Wraps the AddUserToGroupResult read from the reply key of the same name.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;

public class AddUserToGroupResponse {

	@SerializedName("AddUserToGroupResult")
	public AddUserToGroupResult addUserToGroupResult;

	public AddUserToGroupResult getAddUserToGroupResult() {
		return addUserToGroupResult;
	}

}
