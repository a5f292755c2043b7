/*
 * Presenter for contact and friend actions. Each public method builds a request from its arguments
 * plus the user id and session id read from the settings store. It then wraps the request in a
 * task and hands it to a callback made for that action, which runs it on the shared RoboSpice
 * queue. Results arrive asynchronously through those callbacks, and the contact list reaches
 * contactView through ContactListCallback. manager, requestQueue and contactView must be set
 * before requestContacts is called.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;
import com.fenrelor.REST.model.contact.ChangeContactPermissionResponse;
import com.fenrelor.REST.model.contact.ContactPermissionRequest;
import com.fenrelor.REST.model.contact.ContactSearchRequest;
import com.fenrelor.REST.model.contact.ContactSessionRequest;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.REST.model.group.AddUserToGroupRequest;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;
import com.fenrelor.REST.model.group.RemoveUserFromGroupRequest;
import com.fenrelor.REST.model.group.RemoveUserFromGroupResponse;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersRequest;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersResponse;
import com.fenrelor.REST.model.invitation.SendInvitationRequest;
import com.fenrelor.REST.model.invitation.SendInvitationResponse;
import com.fenrelor.REST.request.AddUserToGroupTask;
import com.fenrelor.REST.request.AdvanceSearchTask;
import com.fenrelor.REST.request.ChangePermissionTask;
import com.fenrelor.REST.request.ContactListTask;
import com.fenrelor.REST.request.RemoveUserFromGroupTask;
import com.fenrelor.REST.request.SendInvitationExistTask;
import com.fenrelor.REST.request.SendInvitationTask;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.issue.callback.IssueResultListener;
import com.fenrelor.issue.callback.MessageView;
import com.fenrelor.j.addfriends.contract.ApiResultListener;
import com.fenrelor.j.addfriends.contract.InvitationSender;

import java.util.ArrayList;

public class ContactPresenter extends BasePresenter implements InvitationSender, MessageView {

    /**
     * listView and contactView are package-private, so the callbacks in this package can reach
     * them directly.
     */
    ApiResultListener listView;
    /**
     * Receives the contact list, or null when the request fails.
     */
    IssueResultListener contactView;

    public void setListView(ApiResultListener listView) {
        this.listView = listView;
    }

    public void setContactView(IssueResultListener contactView) {
        this.contactView = contactView;
    }

    /**
     * Sends the store's user and session ids as they are, while the other methods here first
     * convert them with String.valueOf. The reply goes to contactView.onContactsLoaded.
     */
    @Override
    public void requestContacts() {

        ContactSessionRequest request = new ContactSessionRequest();
        request.setUserId(manager.getUserId());

        request.setSessionId(manager.getSessionId());
        ContactListTask task = new ContactListTask(request);

        // A new callback is made for each call and bound to this presenter, so it can reach
        // contactView and manager when the reply arrives.
        new ContactListCallback(this, requestQueue, ContactListResponse.class).executeRequest(task);
    }

    /**
     * Sends the given code as the access code, with the session, asking to add that user as a
     * friend.
     */
    @Override
    public void addFriend(String code) {

        AddUserToGroupRequest request = new AddUserToGroupRequest();
        request.setAccessCode(code);
        // This request takes its ids as text, so both store values go through String.valueOf.
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        AddUserToGroupTask task = new AddUserToGroupTask(request);

        new AddByCodeCallback(this, requestQueue, AddUserToGroupResponse.class).executeRequest(task);
    }

    @Override
    public void removeFriend(String userId) {

        RemoveUserFromGroupRequest request = new RemoveUserFromGroupRequest();
        // Long.parseLong throws NumberFormatException for a null or non-numeric id, before the
        // task is created or sent. For example, "42" becomes 42L, while "abc" throws.
        request.setUserIdToRemove(Long.parseLong(userId));
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        RemoveUserFromGroupTask task = new RemoveUserFromGroupTask(request);

        new RemoveFriendCallback(this, requestQueue, RemoveUserFromGroupResponse.class).executeRequest(task);
    }

    /**
     * Sends the whole list in one request. isPhone is passed through to mark the entries as phone
     * numbers when it is true.
     */
    @Override
    public void inviteContacts(ArrayList<String> contacts, boolean isPhone) {

        SendInvitationRequest request = new SendInvitationRequest();
        request.setData(contacts);
        request.setIsPhone(isPhone);
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        SendInvitationTask task = new SendInvitationTask(request);

        new SendInvitationCallback(this, requestQueue, SendInvitationResponse.class).executeRequest(task);
    }

    /**
     * Invites all the given user ids in one request, and InviteUsersCallback handles the reply.
     */
    @Override
    public void inviteExistingUsers(ArrayList<String> ids) {

        SendInvitationExistsUsersRequest request = new SendInvitationExistsUsersRequest();
        request.setIdsToInvite(ids);
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        SendInvitationExistTask task = new SendInvitationExistTask(request);

        new InviteUsersCallback(this, requestQueue, SendInvitationExistsUsersResponse.class).executeRequest(task);
    }

    /**
     * The query text goes into the request's data field unchanged, and SearchCallback handles the
     * reply.
     */
    @Override
    public void searchUsers(String query) {

        ContactSearchRequest request = new ContactSearchRequest();
        request.setData(query);
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        AdvanceSearchTask task = new AdvanceSearchTask(request);

        new SearchCallback(this, requestQueue, AdvanceSearchContactsResponse.class).executeRequest(task);
    }

    /**
     * The id names the contact whose permission changes, and permission is sent exactly as given.
     */
    @Override
    public void setPermission(String id, boolean permission) {

        ContactPermissionRequest request = new ContactPermissionRequest();
        request.setPermission(permission);
        request.setContactId(id);
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));

        ChangePermissionTask task = new ChangePermissionTask(request);

        new PermissionCallback(this, requestQueue, ChangeContactPermissionResponse.class).executeRequest(task);
    }
}
