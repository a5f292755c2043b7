/*
 * Connects the invitation screen to the friend operations. Calls from the view (addFriend,
 * removeFriend, setPermission, requestContacts) are passed to friendActions. Results return
 * through onAddFriendResult and onContactsLoaded and go to the IssueListView. super.view from
 * ActivityBinder gets the progress and result calls, while the field view gets the friend list.
 * The setters must run before the matching methods, which use their targets without null checks.
 */
package com.fenrelor.invitation;

import com.fenrelor.REST.model.contact.ContactListResult;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.presenter.contact.ContactLoader;
import com.fenrelor.issue.callback.DismissListener;
import com.fenrelor.issue.callback.IssueListView;
import com.fenrelor.issue.callback.IssueResultListener;
import com.fenrelor.issue.callback.MessageView;
import com.fenrelor.issue.callback.ProgressView;
import com.fenrelor.issue.callback.RefreshListener;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.service.ContactSyncService;

import java.util.ArrayList;

public class InvitationPresenter
    extends ActivityBinder
    implements IssueResultListener, ProgressView, DismissListener
{
  private DataBaseProvider  dataBase         = new DataBaseProvider();
  private RefreshListener invitationView;

  private MessageView       friendActions;

  private IssueListView         view;

  public InvitationPresenter()
  {
  }

  public void setFriendActions(MessageView friendActions)
  {
    this.friendActions = friendActions;
  }

  /**
   * @param invitationView the invitationView to set
   */
  public void setInvitationView(RefreshListener invitationView)
  {
    this.invitationView = invitationView;
  }

  public void setView(IssueListView view)
  {
    this.view = view;
  }

  @Override
  public void loadStoredFriends()
  {
    ArrayList<ContactUser> newList = new ContactLoader().loadAllContacts();
    // Sends the stored list with isNew false, so the fragment only keeps it, then asks for the
    // page.
    this.view.showFriends(newList, false);
    this.view.showPage();
  }

  /**
   * Progress Controll interface
   */
  @Override
  public void showAddFriends()
  {
    // Reached from the new-friend menu item, and it forwards to the invitation view's showAddFriends.
    this.invitationView.showAddFriends();
  }

  @Override
  public void addFriend(String code)
  {
    // Progress shown here is hidden again in onAddFriendResult.
    super.view.onStart();
    // Progress started here is stopped in onAddFriendResult.
    this.friendActions.addFriend(code);
  }

  @Override
  public void removeFriend(String userId)
  {
    this.friendActions.removeFriend(userId);
  }

  @Override
  public void setPermission(String userId, boolean permission)
  {
    this.friendActions.setPermission(userId, permission);
  }

  @Override
  public void requestContacts()
  {
    this.friendActions.requestContacts();
  }

  @Override
  public void onAddFriendResult(AddUserToGroupResponse response)
  {
	  super.view.onStop();
    // Any code other than 200 only stops the progress, with no message and no reload.
    if (response.getAddUserToGroupResult().getResponseCode() == 200)
    {
      ContactSyncService.getInstance().sync(ApplicationManager.context);
      super.view.onResult(ResultStatus.FAILURE, "Correct", "Friend added!", null);
      // After a successful add, contacts are synced and requested again. The new list returns
      // through onContactsLoaded.
      this.friendActions.requestContacts();
    }

  }

  @Override
  public void onContactsLoaded(ContactListResult response)
  {
    // Only a 200 response replaces the list, passed with isNew true so the adapter redraws at
    // once. Any other code leaves the list as it was.
    if (response.getResponseCode() == 200)
    {
      this.view.showFriends(response.getUserList(), true);

    }
  }
}
