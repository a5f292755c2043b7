/*
 * Lists the user's friends and lets the user add one by code, flip a friend's permission, or
 * delete one after a confirm dialog. Each action goes to the presenter (a ProgressView) and is
 * also applied to friends and the adapter without waiting for a reply. The presenter feeds rows
 * through showFriends and asks for the page through showPage. A code given through setPendingCode
 * is sent from init. friends and selectedIndex are shared with DeleteFriendListener.
 */
package com.fenrelor.invitation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.adapters.InvitationsAdapter;
import com.fenrelor.ui.adapter.FriendListCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.TextInputCallback;
import com.fenrelor.dialog2.TextInputDialog;
import com.fenrelor.issue.callback.IssueListView;
import com.fenrelor.issue.callback.ProgressView;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class InvitationFragment
    extends BaseFragment
    implements FriendListCallback, ChoiceCallback, IssueListView
{

  private RecyclerView                     recycler;
  /**
   * createView assigns a new ChoiceDialog here, which replaces any dialog set earlier through
   * setAlertDialog.
   */
  private ChoiceDialog                     alertDialog;
  private Button                           addButton;

  ProgressView                             presenter;

  InvitationsAdapter                       adapter;

  /**
   * Index of the friend whose delete confirmation is open. It is set in onFriendDelete and read
   * after the answer, so it assumes the list has not changed in between.
   */
  int                                      selectedIndex;

  /**
   * The last list given to showFriends. It stays null until then, and it is also the list the
   * adapter indexes.
   */
  ArrayList<ContactUser>                   friends;

  /**
   * Friend code waiting for init. It is null when nothing is waiting.
   */
  private String                           pendingCode;
  /**
   * Shared callback for the add-friend dialog; confirming passes the typed code to
   * presenter.addFriend.
   */
  TextInputCallback                        codeListener = new FriendCodeListener(this);

  /**
   * Read by AddFriendClickListener to open the add-friend input.
   */
  TextInputDialog                          dialogs;

  public InvitationFragment()
  {

  }

  public void setPresenter(ProgressView presenter)
  {
    this.presenter = presenter;
  }

  public void setAlertDialog(ChoiceDialog alertDialog)
  {

    this.alertDialog = alertDialog;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container)
  {

    rootView = inflater.inflate(R.layout.invitation_friends_view, container, false);
    recycler = (RecyclerView) rootView.findViewById(R.id.lstAddFriends);
    recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

    addButton = (Button) rootView.findViewById(R.id.btnAddInvitation);

    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    toolbar.setTitle(getResources().getText(R.string.title_add_friends));

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    toolbar.setNavigationIcon(R.mipmap.ic_go_back);
    toolbar.setNavigationOnClickListener(new BackClickListener(this));

    dialogs = new TextInputDialog(getContext());
    alertDialog = new ChoiceDialog(getContext());

    addButton.setOnClickListener(new AddFriendClickListener(this));

    // Starts empty, and rows arrive through showFriends or init.
    adapter = new InvitationsAdapter(getContext(), new ArrayList<ContactUser>(), this);
    recycler.setAdapter(adapter);
    return rootView;

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);
    // Clears existing items so that only this screen's menu is shown.
    menu.clear();
    inflater.inflate(R.menu.menu_add_friends, menu);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean handled;

    switch (item.getItemId())
    {
      case R.id.newFriend:

        // The new-friend menu item calls presenter.showAddFriends, which opens the page that
        // searches and invites.
        presenter.showAddFriends();
        handled = true;

        break;

      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void init()
  {
    // A code set before the view was ready is sent once and then cleared, so a later init does not
    // resend it.
    if (this.pendingCode != null)
    {
      presenter.addFriend(pendingCode);
      pendingCode = null;
    }
    // friends is still null if showFriends has not run yet.
    adapter.setInvitations(this.friends);
    // Enables the options menu, which brings in onCreateOptionsMenu and the new-friend item.
    this.setHasOptionsMenu(true);

  }

  @Override
  public void saveState(Bundle outState)
  {

  }

  @Override
  public void restoreState(Bundle savedInstanceState)
  {

  }

  @Override
  public void finish()
  {

    // Closes the whole host activity, not just this fragment.
    this.getActivity().finish();
  }

  @Override
  public void showPage()
  {
    // Hands this fragment's layoutId to the shared code handler.
    super.codeHandler.handleCode(layoutId);
  }

  /*
   * Callbacks
   */

  @Override
  public void showFriends(ArrayList<ContactUser> friendList, boolean isNew)
  {
    friends = friendList;
    // When isNew is false, the list is only stored, as with stored contacts in loadStoredFriends.
    // In that case init later passes it to the adapter.
    if (isNew)
    {
      adapter.setInvitations(friendList);
    }
  }

  @Override
  public void onFriendPermissionsClick(int index)
  {
    // Flips the flag, for example false to true.
    boolean newPermission = friends.get(index).getPermission() == false ? true : false;

    String userId = friends.get(index).getUserId();
    presenter.setPermission(userId, newPermission);

    // The local entry and the rows are updated right after the request is sent, without waiting
    // for a result.
    friends.get(index).setPermission(newPermission);
    adapter.setInvitations(friends);
  }

  @Override
  public void onFriendDelete(int index)
  {
    this.selectedIndex = index;
    // DeleteFriendListener carries out the delete on the dialog's answer and relies on
    // selectedIndex set just above.
    ChoiceCallback confirm = new DeleteFriendListener(this);
    // The prompt is the delete message followed by the friend's first name, a space, the last name
    // and "?".
    alertDialog.showConfirm(getResources().getText(R.string.TitleAlert).toString(),
        getResources().getText(R.string.message_delete_frind) + friends.get(index).getName() + " " + friends.get(index).getLastName()
            + "?",
        confirm);

  }

  public void setPendingCode(String pendingCode)
  {
    this.pendingCode = pendingCode;
  }

  /**
   * Acts only for buttonIndex 0. It removes the friend at selectedIndex, updates the adapter at
   * that index, then asks the presenter to reload the contacts.
   */
  @Override
  public void onChoiceSelected(String title, int buttonIndex)
  {
    if (buttonIndex == 0)
    {
      String selected = friends.get(selectedIndex).getUserId();
      presenter.removeFriend(selected);
      friends.remove(selectedIndex);

      adapter.setInvitationsAt(friends, selectedIndex);

      presenter.requestContacts();

    }

  }

}
