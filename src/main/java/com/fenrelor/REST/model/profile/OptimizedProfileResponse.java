/*
 * Envelope of the optimized profile reply, wrapping OptimizedProfileResult read from that key.
 */
package com.fenrelor.REST.model.profile;

import com.google.gson.annotations.SerializedName;

public class OptimizedProfileResponse {

	@SerializedName("OptimizedProfileResult")
	private OptimizedProfileResult optimizedProfileResult;

	public OptimizedProfileResult getOptimizedProfileResult() {
		return optimizedProfileResult;
	}
}
