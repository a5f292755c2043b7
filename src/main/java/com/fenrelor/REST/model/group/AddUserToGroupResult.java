/*
 * Holds the ResponseCode returned after a user is added to a group.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;

public class AddUserToGroupResult {

	@SerializedName("ResponseCode")
	public int responseCode;

	public int getResponseCode() {
		return responseCode;
	}

}
