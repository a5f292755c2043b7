package com.fenrelor.j.addfriends.contract;

/**
* Opens the page that searches and invites
*/
public interface PageOpener {
    /**
     * AddFriendsPresenter responds by showing the search view's page.
     */
    public void showPage();
}
