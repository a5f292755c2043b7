/*
 * Carries the search's ResponseCode and the BasicUserList entries; the list stays null if the
 * reply omits that key.
 */
package com.fenrelor.REST.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdvanceSearchContactsResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	@SerializedName("BasicUserList")
	private ArrayList<BasicUser> basicUserList;

	public int getResponseCode() {
		return responseCode;
	}

	public ArrayList<BasicUser> getBasicUserList() {
		return basicUserList;
	}
}
