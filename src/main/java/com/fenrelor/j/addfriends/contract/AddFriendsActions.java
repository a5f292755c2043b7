package com.fenrelor.j.addfriends.contract;

import com.fenrelor.j.addfriends.FriendItem;

import java.util.ArrayList;

/**
 * Defines all actions that can be done on this view
 */
public interface AddFriendsActions {
    /**
     * Implemented by AddFriendsPresenter; the fragment reaches it through actions.
     */
    public void sendInvitations(ArrayList<FriendItem> friends);
    public void searchById(String fenrelorId);
}
