/*
 * Holds the purchase reply's ResponseCode, which getStatusCode returns as is.
 */
package com.fenrelor.REST.model.purchase;

import com.google.gson.annotations.SerializedName;

public class ApplicationBoughtResult {

	@SerializedName("ResponseCode")
	private int responseCode;

	public int getStatusCode() {
		return responseCode;
	}

}
