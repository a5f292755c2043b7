/*
 * Envelope of a basic profile reply; Gson fills the nested BasicProfileResult from its key.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class BasicProfileResponse {

	@SerializedName("BasicProfileResult")
	private BasicProfileResult basicProfileResult;

	public BasicProfileResult getBasicProfileResult() {
		return basicProfileResult;
	}
}
