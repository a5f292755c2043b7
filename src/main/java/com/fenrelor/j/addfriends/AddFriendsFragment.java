/*
 * Builds the add-friends screen and keeps the pending invitation list that its listeners and
 * adapter share. createView inflates the layout, wires the toolbar and buttons to listener classes
 * that reach back into the package-visible fields, and creates the friends list and adapter; init
 * then attaches the adapter, so it relies on createView having run. Entries come from typed email
 * or phone text and from users picked in the search dialog; each new entry goes to index 0 and the
 * adapter is given the whole list again. Button actions go through actions, which must be set by
 * setActions before any click.
 */
package com.fenrelor.j.addfriends;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.contact.BasicUser;
import com.fenrelor.adapters.AddFriendsAdapter;
import com.fenrelor.ui.adapter.AddFriendCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ContactSelectListener;
import com.fenrelor.dialog2.ListSelectorDialog;
import com.fenrelor.j.addfriends.contract.AddFriendsActions;
import com.fenrelor.j.addfriends.contract.UserSearchView;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

/**
 * Add friends fragment class
 */
public class AddFriendsFragment extends BaseFragment
        implements AddFriendCallback, ContactSelectListener, UserSearchView {

    /**
     * Holds email or phone text; AddEmailListener reads it and clears it after a successful add.
     */
    AppCompatEditText emailInput;
    AppCompatEditText fenrelorIdInput;
    private RecyclerView recyclerView;
    AddFriendsAdapter friendsAdapter;
    /**
     * Shared list changed by AddEmailListener, SendInvitationsListener, onSelected and
     * onAddFriendDelete; the adapter is built on it.
     */
    ArrayList<FriendItem> friends;
    private ArrayList<BasicUser> searchResults;
    /**
     * Built with this fragment, which receives the picked user in onSelected.
     */
    private ListSelectorDialog contactSearcher;
    /**
     * Target for actions, separate from the inherited codeHandler that showPage uses; all
     * listeners call through actions.
     */
    AddFriendsActions actions;

    public void setActions(AddFriendsActions presenter) {
        actions = presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.add_friends_view, container, false);

        recyclerView = (RecyclerView)rootView.findViewById(R.id.lstAddFriends);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        Toolbar toolbar = (Toolbar)rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getText(R.string.title_add_friends));
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        emailInput = (AppCompatEditText)rootView.findViewById(R.id.txtAddFriendsAddEmail);
        fenrelorIdInput = (AppCompatEditText)rootView.findViewById(R.id.txtAddFriendsFenrelor);

        contactSearcher = new ListSelectorDialog(getActivity(), this);

        rootView.findViewById(R.id.btnAddFriendsSendInvitations)
                .setOnClickListener(new SendInvitationsListener(this));

        rootView.findViewById(R.id.btnCancellAddFriend)
                .setOnClickListener(new CancelButtonListener(this));

        rootView.findViewById(R.id.btnAddFriendsEmail)
                .setOnClickListener(new AddEmailListener(this));

        rootView.findViewById(R.id.imgAddFriendsFenrelor)
                .setOnClickListener(new SearchByFenrelorIdListener(this));

        // Created after the listeners are attached; they read friends only when clicked, so this
        // order works.
        friends = new ArrayList<FriendItem>();
        friendsAdapter = new AddFriendsAdapter(friends, this, getContext());

        return rootView;
    }

    @Override
    public void init() {
        recyclerView.setAdapter(friendsAdapter);
    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void showPage() {
        // Page display is delegated to the inherited codeHandler with the inherited layoutId.
        codeHandler.handleCode(layoutId);
    }

    @Override
    public void showResults(ArrayList<BasicUser> results) {
        searchResults = results;
        // An empty result list shows a snackbar and still opens the dialog, now with no items.
        if(results.size() < 1) {
            Snackbar.make(rootView, getResources().getText(R.string.null_search_friend), Snackbar.LENGTH_LONG).show();
        }
        contactSearcher.setItems(results);
        contactSearcher.showDialogOnUiThread();
    }

    @Override
    public void finish() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onAddFriendDelete(int pos) {
        // Removal comes first so the adapter receives the shortened list together with the removed
        // position.
        friends.remove(pos);
        friendsAdapter.setFriendsAt(pos, friends);

    }

    @Override
    public void onSelected(BasicUser user) {
        FriendItem friendItem = new FriendItem(this);
        // Status 2 marks a user id, so AddFriendsPresenter sends this key through
        // inviteExistingUsers.
        friendItem.setStatus(2);
        friendItem.setUserKey(user.getUserId());
        friendItem.setContact(user.getName());
        friendItem.setImageUrl(user.getImageUrl());

        friends.add(0, friendItem);
        friendsAdapter.setFriends(friends);
    }
}
