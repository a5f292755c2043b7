/*
 * Holds the row chosen for leaving a group. When the user confirms, it asks the presenter to leave
 * that group.
 */
package com.fenrelor.chat.conversation2;

import com.fenrelor.dialog2.ChoiceCallback;

class ConversationRemoveConfirmation implements ChoiceCallback {
    final ConversationListFragment fragment;
    final int itemPosition;

    ConversationRemoveConfirmation(ConversationListFragment fragment, int itemPosition) {
        this.fragment = fragment;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onChoiceSelected(String value, int position) {
        // The dialog's own arguments are ignored. itemPosition is looked up in the fragment's
        // current list when the user confirms.
        fragment.presenter.leaveGroup(fragment.conversations.get(itemPosition).getGroupId());
    }
}
