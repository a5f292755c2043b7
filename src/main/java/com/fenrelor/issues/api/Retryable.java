/*
 * Marker interface with no methods; implementing it adds no behaviour by itself.
 */
package com.fenrelor.issues.api;

public interface Retryable {

}
