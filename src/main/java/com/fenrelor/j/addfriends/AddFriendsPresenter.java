/*
 * Turns add-friends actions into calls on an InvitationSender and passes search responses back to
 * a UserSearchView. The view and sender are set through setters and must be set before showPage,
 * sendInvitations, searchById or onApiResponse run, since each dereferences one of them. A search
 * starts in searchById and goes to the sender; its response arrives in onApiResponse, which hands
 * the user list to the view's showResults.
 */
package com.fenrelor.j.addfriends;

import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.j.addfriends.contract.AddFriendsActions;
import com.fenrelor.j.addfriends.contract.ApiResultListener;
import com.fenrelor.j.addfriends.contract.PageOpener;
import com.fenrelor.j.addfriends.contract.InvitationSender;
import com.fenrelor.j.addfriends.contract.UserSearchView;

import java.util.ArrayList;

/**
 * Presenter for the add friends view
 */
public class AddFriendsPresenter extends ActivityBinder implements ApiResultListener, AddFriendsActions, PageOpener {

    private UserSearchView searchView;
    private InvitationSender invitationSender;

    public void setInvitationSender(InvitationSender invitationSender) {
        this.invitationSender = invitationSender;
    }

    public void setView(UserSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void showPage() {
        searchView.showPage();
    }

    @Override
    public void sendInvitations(ArrayList<FriendItem> friends) {

        ArrayList<String> emails = new ArrayList<>();
        ArrayList<String> phoneNumbers = new ArrayList<>();
        ArrayList<String> fenrelorIds = new ArrayList<>();

        // Splits items by status: 0 is an email, 1 a phone number, 2 a fenrelor user id. Other
        // values are dropped.
        for(FriendItem item: friends) {

            switch(item.getStatus()) {
                case 0:
                    emails.add(item.getUserKey());
                    break;
                case 1:
                    phoneNumbers.add(item.getUserKey());
                    break;
                case 2:
                    fenrelorIds.add(item.getUserKey());
                    break;
            }
        }

        // Empty groups send nothing; for items with statuses 0, 2, 0 this makes one inviteContacts
        // call with two emails and false, no phone call, and one inviteExistingUsers call with one
        // id.
        if(!emails.isEmpty())
            invitationSender.inviteContacts(emails, false);

        if(!phoneNumbers.isEmpty())
            invitationSender.inviteContacts(phoneNumbers, true);

        if(!fenrelorIds.isEmpty())
            invitationSender.inviteExistingUsers(fenrelorIds);
    }

    @Override
    public void searchById(String fenrelorId) {
        invitationSender.searchUsers(fenrelorId);
    }

    @Override
    public void onApiResponse(AdvanceSearchContactsResponse response) {

        if(response == null) {
            return;
        }

        // A null response or a code other than 200 is dropped without telling the view.
        if(response.getAdvanceSearchContactsResult().getResponseCode() != 200) {
            return;
        }

        searchView.showResults(response.getAdvanceSearchContactsResult().getBasicUserList());

    }
}
