/*
 * Live filter for FriendsDialog's search field. On each text change it reloads all contacts from
 * the dialog's database and keeps those whose name contains the query, ignoring case. It then
 * pushes the result to the adapter and stores it in the dialog's shown list.
 */
package com.fenrelor.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrelor.REST.model.contact.ContactUser;

import java.util.ArrayList;

class FriendSearchWatcher implements TextWatcher {

    final FriendsDialog owner;

    FriendSearchWatcher(FriendsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field itself rather than charSequence; a query of " An " becomes "An" and
        // matches any name containing "an" in any case.
        String text = owner.searchField.getText().toString().trim();
        ArrayList<ContactUser> list = owner.database.getAllContacts();
        ArrayList<ContactUser> displayed = new ArrayList<ContactUser>();
        if (text != null && text.length() > 0) {
            for(int index = 0; index < list.size(); index++){
                if(list.get(index).getName().toLowerCase().contains(text.toLowerCase())){
                    displayed.add(list.get(index));
                }
            }
        }

        // no matches (or empty query): show every contact
        if(displayed.size()==0){
            displayed = list;
        }

        // Set even when the full list is shown, so after any typing onFriendClick maps rows back
        // by user id.
        owner.shown = displayed;
        owner.adapter.setFriends(displayed);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
