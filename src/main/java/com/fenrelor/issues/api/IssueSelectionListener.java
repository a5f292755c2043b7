/*
 * Notified with an issue's index when one is picked; IssuesFragment passes a 1-based value.
 */
package com.fenrelor.issues.api;

public interface IssueSelectionListener {
    void onIssueSelected(int idx);
}
