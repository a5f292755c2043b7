/*
 * Carries the deletion reply's ResponseCode; a missing key leaves it at 0.
 */
package com.fenrelor.REST.model.chat;

import com.google.gson.annotations.SerializedName;

public class DeleteChatGroupResult {
	 @SerializedName("ResponseCode")
	 private int responseCode;

	public int getCode() {
		return responseCode;
	}
}
