package com.fenrelor.issue.callback;

import com.fenrelor.REST.model.contact.ContactListResult;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;

/**
 * Reports an issue request's outcome: a contact list on success, a group response on failure.
 */
public interface IssueResultListener {
    void onIssueResult(ContactListResult response);

    void onIssueFailure(AddUserToGroupResponse response);
}
