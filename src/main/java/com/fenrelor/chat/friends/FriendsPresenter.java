/*
 * Forwards friend loads and searches from the view to its data source. Results that arrive through
 * FriendsCallbacks are passed back to the view. The data source and view must be set before any of
 * these calls.
 */
package com.fenrelor.chat.friends;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.dialog.ActivityBinder;

import java.util.ArrayList;

public class FriendsPresenter extends ActivityBinder implements FriendsCallbacks, FriendsPresenterApi {
    private FriendsDataSource dataSource;
    private FriendsView friendsView;

    public void setDataSource(FriendsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setView(FriendsView friendsView) {
        this.friendsView = friendsView;
    }

    @Override
    public void onFriendsLoaded(ArrayList<ContactUser> friends) {
        // Unlike onFriendsUpdated, this makes no onStop call.
        friendsView.showFriends(friends);

    }

    @Override
    public void onFriendsUpdated(ArrayList<ContactUser> friendsResult) {
        // Ends the progress state before the updated list is shown.
        view.onStop();
        friendsView.showFriends(friendsResult);
    }

    @Override
    public void loadFriends() {
        dataSource.fetchFriends();
    }

    @Override
    public void filterFriends(String query) {
        dataSource.searchFriends(query);
    }
}
