/*
 * Wraps the SendAlertResult object found under the reply's SendAlertResult key.
 */
package com.fenrelor.REST.model.alert;

import com.google.gson.annotations.SerializedName;

public class SendAlertResponse {

	@SerializedName("SendAlertResult")
	private SendAlertResult sendAlertResult;

	public SendAlertResult getSendAlertResult() {
		return sendAlertResult;
	}
}
