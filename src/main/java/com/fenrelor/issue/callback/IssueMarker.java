/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.fenrelor.issue.callback;

public interface IssueMarker {
}
