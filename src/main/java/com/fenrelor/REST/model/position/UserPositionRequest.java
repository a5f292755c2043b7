/*
 * Declares no fields, so it serializes to an empty JSON object.
 */
package com.fenrelor.REST.model.position;

public class UserPositionRequest {
}
