package com.fenrelor.issue.callback;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

/**
 * Shows the friends as ContactUser rows; showPage shows the page.
 */
public interface IssueListView {
    void showFriends(ArrayList<ContactUser> friends, boolean isNew);

    void showPage();
}
