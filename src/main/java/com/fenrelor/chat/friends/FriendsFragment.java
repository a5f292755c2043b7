/*
 * Shows the friend list and opens a one-to-one conversation with a tapped friend. The presenter
 * must be set before createView, which builds the list and asks the presenter to load. createView
 * also links the search button and a text watcher on the search field to filtering. Results arrive
 * through showFriends, which replaces both the stored list and the adapter's contents.
 */
package com.fenrelor.chat.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.adapters.ChatFriendsAdapter;
import com.fenrelor.ui.adapter.ChatFriendCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class FriendsFragment extends BaseFragment implements ChatFriendCallback, FriendsView {
    private ChatFriendsAdapter adapter;
    FriendsPresenterApi presenter;
    /**
     * Null until showFriends first runs, and the adapter is built with that null value. Click
     * positions index into this list.
     */
    private ArrayList<ContactUser> friends;
    /**
     * Package-visible so that the search listeners can read the query text.
     */
    AppCompatEditText searchField;
    private ImageView searchButton;

    public void setPresenter(FriendsPresenterApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.list_chat_friends_view, container, false);
        RecyclerView conversationList = (RecyclerView) view.findViewById(R.id.lstChatFriends);
        searchButton = (ImageView) view.findViewById(R.id.btnSearchFriend);
        searchField = (AppCompatEditText) view.findViewById(R.id.txtProfileName);

        conversationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChatFriendsAdapter(getContext(), friends, this);
        conversationList.setAdapter(adapter);
        presenter.loadFriends();

        searchButton.setOnClickListener(new SearchButtonListener(this));
        searchField.addTextChangedListener(new FriendsSearchWatcher(this));
        return view;
    }

    @Override
    public void init() {

    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {

    }

    @Override
    public void onChatFriendClick(int position) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        // Only the user id and the action are passed. No monitor flag is sent from this screen.
        intent.putExtra("userId", friends.get(position).getUserId());
        intent.putExtra("ACTION", "CONVERSATION");
        startActivity(intent);
    }

    @Override
    public void showFriends(ArrayList<ContactUser> friendList) {
        this.friends = friendList;
        adapter.setContacts(friendList);
    }
}
