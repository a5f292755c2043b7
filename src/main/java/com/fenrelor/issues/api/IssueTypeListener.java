/*
 * Callback given the index of the chosen issue type.
 */
package com.fenrelor.issues.api;

public interface IssueTypeListener {
    void onIssueTypeChosen(int issueType);
}
