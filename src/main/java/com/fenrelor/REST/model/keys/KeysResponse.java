/*
 * Envelope whose KeysResult is read from the JSON key OTKeysResult.
 */
package com.fenrelor.REST.model.keys;

import com.google.gson.annotations.SerializedName;

public class KeysResponse {
	
	@SerializedName("OTKeysResult")
	private KeysResult keysResult;

	public KeysResult getKeysResult() {
		return keysResult;
	}
}
