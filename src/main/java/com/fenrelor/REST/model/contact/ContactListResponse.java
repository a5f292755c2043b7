/*
 * Wraps the ContactListResult read from the reply's ContactListResult key.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactListResponse {

	@SerializedName("ContactListResult")
	public ContactListResult contactListResult;

	public ContactListResult getContactListResult() {
		return contactListResult;
	}
}
