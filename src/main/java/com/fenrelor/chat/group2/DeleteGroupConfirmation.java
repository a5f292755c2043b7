package com.fenrelor.chat.group2;

import com.fenrelor.dialog2.ChoiceCallback;

class DeleteGroupConfirmation implements ChoiceCallback {
    final GroupsFragment fragment;
    final int itemPosition;

    DeleteGroupConfirmation(GroupsFragment fragment, int itemPosition) {
        this.fragment = fragment;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onChoiceSelected(String value, int position) {
        // The dialog's own position argument is ignored; the row captured when it opened is used.
        fragment.presenter.deleteGroup(fragment.groups.get(itemPosition).getId());
    }
}
