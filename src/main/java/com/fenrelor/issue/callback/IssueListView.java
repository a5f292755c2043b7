package com.fenrelor.issue.callback;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

/**
 * Shows issues as ContactUser rows, or an empty state through showEmpty.
 */
public interface IssueListView {
    void showIssues(ArrayList<ContactUser> contactUsers, boolean flag);

    void showEmpty();
}
