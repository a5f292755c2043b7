package com.fenrelor.chat.group2;

import com.fenrelor.dialog2.ChoiceCallback;

class DeleteGroupConfirmation implements ChoiceCallback {
    final GroupsFragment fragment;

    DeleteGroupConfirmation(GroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoiceSelected(String value, int position) {
        // Indexes groups with the position from the dialog callback, not the tapped row.
        fragment.presenter6.deleteGroup(fragment.groups.get(position).getId());
    }
}
