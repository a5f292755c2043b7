/*
 * Wraps the RemoveUserFromGroupResult read from the reply key of the same name.
 */
package com.fenrelor.REST.model.group;

import com.google.gson.annotations.SerializedName;

public class RemoveUserFromGroupResponse {

	@SerializedName("RemoveUserFromGroupResult")
	public RemoveUserFromGroupResult removeUserFromGroupResult;

	public RemoveUserFromGroupResult getRemoveUserFromGroupResult() {
		return removeUserFromGroupResult;
	}

}
