package com.fenrelor.j.addfriends.contract;

/**
* Listens for results clear signal
*/
public interface CancelListener {
    /**
     * AddFriendsPresenter responds by clearing the search view results.
     */
    public void onCancel();
}
