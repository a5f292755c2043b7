/*
 * Dialog listing contacts in a RecyclerView with a name search; it reports the tapped contact's
 * index to an ItemSelectListener and then hides. Each show displays the list given to setContacts,
 * while typing makes FriendSearchWatcher filter the database's contacts and store the result in
 * shown. onFriendClick maps a tapped row back into the setContacts list by user id.
 * createContentView must run before onDialogShown, which uses the adapter it creates.
 */
package com.fenrelor.dialog2;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrelor.adapters.MapFriendsAdapter;
import com.fenrelor.ui.adapter.FriendClickCallback;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog.DialogHelper;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class FriendsDialog extends DialogHelper implements FriendClickCallback {

    private ArrayList<ContactUser> contacts;
    private ItemSelectListener itemListener;
    private RecyclerView friendsList;

    MapFriendsAdapter adapter;
    DataBaseProvider database;
    AppCompatEditText searchField;
    /**
     * The rows a search shows; null while the list given to setContacts is shown.
     */
    ArrayList<ContactUser> shown;

    public FriendsDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.friends_dialgo, null);
        // A new provider for each content view; FriendSearchWatcher queries it on every text
        // change.
        database = new DataBaseProvider();

        friendsList = (RecyclerView) contentView.findViewById(R.id.lstFriends);
        friendsList.setLayoutManager(new LinearLayoutManager(activity));

        searchField = (AppCompatEditText) contentView.findViewById(R.id.txtNameSearchMap);
        searchField.addTextChangedListener(new FriendSearchWatcher(this));

        // Starts with no rows; onDialogShown fills it.
        adapter = new MapFriendsAdapter(null,this,activity);
        friendsList.setAdapter(adapter);

        return contentView;
    }

    @Override
    public void onDialogShown() {
        // Clears the filter state from the last search, so clicks index the setContacts list
        // directly until the user types again.
        shown = null;
        adapter.setFriends(contacts);
    }

    public void setContacts(ArrayList<ContactUser> contacts) {
        this.contacts = contacts;
    }

    @Override
    public void onFriendClick(int index) {
        // setItemListener must be called before any row can be clicked. A search shows a filtered
        // list, so the row is found again in the list given to setContacts, which the listener
        // indexes.
        int position = index;
        if (shown != null) {
            for (int i = 0; i < contacts.size(); i++) {
                // There is no break, so with duplicate ids the last match wins; without any match,
                // position stays the row index in the filtered list.
                if (contacts.get(i).getUserId().equals(shown.get(index).getUserId())) {
                    position = i;
                }
            }
        }
        itemListener.onItemSelected(position);
        hideDialogOnUiThread();
    }

    public void setItemListener(ItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }
}
