/*
 * Outer reply object whose single AdvanceSearchContactsResult key holds the response code and the
 * matching users.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class AdvanceSearchContactsResponse {

	@SerializedName("AdvanceSearchContactsResult")
	private AdvanceSearchContactsResult advanceSearchContactsResult;

	public AdvanceSearchContactsResult getAdvanceSearchContactsResult() {
		return advanceSearchContactsResult;
	}
	
}
