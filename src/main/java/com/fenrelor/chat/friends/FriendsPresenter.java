package com.fenrelor.chat.friends;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.dialog.ActivityBinder;

import java.util.ArrayList;

/**
 * Forwards friend loading and search to the data source, and sends the results to the view.
 */
public class FriendsPresenter extends ActivityBinder implements FriendsCallbacks, FriendsPresenterApi {
    private FriendsDataSource dataSource;
    private FriendsView view7;

    public void setDataSource(FriendsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setView(FriendsView view7) {
        this.view7 = view7;
    }

    @Override
    public void onFriendsLoaded(ArrayList<ContactUser> friends) {
        // Unlike onFriendsUpdated, this does not hide the loading indicator.
        view7.showFriends(friends);

    }

    @Override
    public void onFriendsUpdated(ArrayList<ContactUser> friendsResult) {
        // Loading is hidden before the list is shown.
        view.onStop();
        view7.showFriends(friendsResult);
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
