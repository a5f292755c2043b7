/*
 * Wraps the purchase result, which is read from the ApplicationBoughtAndroidResult key even though
 * its type is ApplicationBoughtResult.
 */
package com.fenrelor.REST.model.purchase;

import com.google.gson.annotations.SerializedName;

public class ApplicationBoughtResponse {

	@SerializedName("ApplicationBoughtAndroidResult")
	private ApplicationBoughtResult applicationBoughtAndroidResult;

	public ApplicationBoughtResult getApplicationBoughtAndroidResult() {
		return applicationBoughtAndroidResult;
	}

}
