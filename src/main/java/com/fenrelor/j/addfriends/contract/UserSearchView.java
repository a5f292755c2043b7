/*
 * View side of the user search: AddFriendsFragment shows results in a selection dialog and opens
 * its page.
 */
package com.fenrelor.j.addfriends.contract;

import com.fenrelor.REST.model.contact.BasicUser;

import java.util.ArrayList;

/**
 * User search interface
 */
public interface UserSearchView {
    public void showResults(ArrayList<BasicUser> results);
    public void showPage();
}
