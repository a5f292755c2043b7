/*
 * Declares nothing, so an instance serializes to an empty JSON object.
 */
package com.fenrelor.REST.model.profile;

public class EmptyProfileB {
}
