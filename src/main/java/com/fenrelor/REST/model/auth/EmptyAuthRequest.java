/*
 * Carries no fields, so Gson writes an instance as an empty JSON object.
 */
package com.fenrelor.REST.model.auth;

public class EmptyAuthRequest {
	
}
