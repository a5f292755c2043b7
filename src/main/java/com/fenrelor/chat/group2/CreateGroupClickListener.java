/*
 * Opens the group creation screen when the new-group button is tapped.
 */
package com.fenrelor.chat.group2;

import android.content.Intent;
import android.view.View;

import com.fenrelor.fenrelor.ChatExtrasMasterViewController;

class CreateGroupClickListener implements View.OnClickListener {
    final GroupsFragment fragment;

    CreateGroupClickListener(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(fragment.getContext(), ChatExtrasMasterViewController.class);
        // Only the action is passed, with no GROUP_ID. The settings paths send the same action
        // together with a group's id, name and picture.
        intent.putExtra("ACTION", "CREATE_NEW_GROUP");
        fragment.startActivity(intent);
    }
}
