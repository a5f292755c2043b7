/*
 * The requests the add friends screen sends: invitations to existing users by id, invitations to
 * contacts by e-mail or phone keys, and a user search by id.
 */
package com.fenrelor.j.addfriends.contract;

import java.util.ArrayList;

/**
 * Invitation and search requests of the add friends screen
 */
public interface InvitationSender {
    public void inviteExistingUsers(ArrayList<String> ids);
    /**
     * isPhone is false for email groups and true for phone-number groups in
     * AddFriendsPresenter.
     */
    public void inviteContacts(ArrayList<String> keys, boolean isPhone);
    public void searchUsers(String fenrelorId);
}
