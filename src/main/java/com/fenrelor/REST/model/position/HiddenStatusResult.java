/*
 * Only the ResponseCode, exposed through getCode and 0 when the key is absent.
 */
package com.fenrelor.REST.model.position;

import com.google.gson.annotations.SerializedName;

public class HiddenStatusResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	public int getCode() {
		return responseCode;
	}
}
