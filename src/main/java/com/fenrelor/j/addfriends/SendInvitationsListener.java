/*
 * Send button handler: hands the pending list to the fragment's actions, then empties it and shows
 * a confirmation.
 */
package com.fenrelor.j.addfriends;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.fenrelor.fenrelor.R;

class SendInvitationsListener implements View.OnClickListener {

    final AddFriendsFragment fragment;

    SendInvitationsListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // With an empty list nothing is sent and no message shows.
        if(!fragment.friends.isEmpty()) {
            fragment.actions.sendInvitations(fragment.friends);
            // AddFriendsPresenter copies the keys into its own lists before returning, so clearing
            // here does not change what it sends.
            fragment.friends.clear();
            fragment.friendsAdapter.clearFriends();
            Snackbar.make(v, fragment.getResources().getText(R.string.dialog_sedInvitatiom_ok), Snackbar.LENGTH_LONG).show();
        }

    }
}
