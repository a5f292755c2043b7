/*
 * When the create button is tapped, checks the new-group form and, if it passes, hands the name,
 * encoded image, selection and group id to events.saveGroup.
 */
package com.fenrelor.chat.group;

import android.view.View;

import com.fenrelor.fenrelor.R;

class CreateGroupClickListener implements View.OnClickListener {

    final NewGroupFragment fragment;

    CreateGroupClickListener(NewGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The alert fires only when the name and the image are both empty; either one on its own
        // lets the check continue.
        if (fragment.groupNameInput.getText().toString().isEmpty() && fragment.imageData.isEmpty()) {
            fragment.alerts.showAlert(
                    fragment.getResources().getText(R.string.TitleAlert).toString()
                    , fragment.getResources().getText(R.string.MessageAlertLogin).toString()
            );
        } else if (fragment.selectedFriends.size() >= 2) {

            fragment.events.saveGroup(
                    fragment.groupNameInput.getText().toString()
                    , fragment.imageData
                    , fragment.selectedFriends
                    , fragment.groupId
            );
        } else {
            fragment.alerts.showAlert(
                    fragment.getResources().getText(R.string.TitleAlert).toString()
                    , fragment.getResources().getText(R.string.toast_at_least_three_person).toString()
            );
        }
    }
}
