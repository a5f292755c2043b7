/*
 * Outer reply whose ChangeContactPermissionResult key wraps the response code of a permission
 * change.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class ChangeContactPermissionResponse {

	@SerializedName("ChangeContactPermissionResult")
	private ChangeContactPermissionResult changeContactPermissionResult;

	public ChangeContactPermissionResult getChangeContactPermissionResult() {
		return changeContactPermissionResult;
	}
	
}
