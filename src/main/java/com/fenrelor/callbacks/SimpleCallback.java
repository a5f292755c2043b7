/*
 * Success and failure hooks with empty bodies; subclasses override what they need.
 */
package com.fenrelor.callbacks;

public class SimpleCallback {
	public void onSuccess(){}
	public void onFailure(){}
}
