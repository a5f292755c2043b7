package com.fenrelor.j.addfriends.contract;

import java.util.ArrayList;

/**
 * Contact list interface
 */
public interface ContactListView {
    public void showPendingFriends(ArrayList<String> keys);
    /**
     * useSimplePublicKey is false for email groups and true for phone-number groups in
     * AddFriendsPresenter.
     */
    public void showFriendGroup(ArrayList<String> keys, boolean useSimplePublicKey);
    public void filterContacts(String fenrelorId);
}
