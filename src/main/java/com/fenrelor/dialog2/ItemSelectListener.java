/*
 * Receives the index in the setContacts list of the contact tapped in FriendsDialog.
 */
package com.fenrelor.dialog2;

public interface ItemSelectListener {
    void onItemSelected(int index);
}
