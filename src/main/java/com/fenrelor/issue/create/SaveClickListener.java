/*
 * When accept is tapped, submits the form and then shows the creating label.
 */
package com.fenrelor.issue.create;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final IssueFormFragment owner;

    SaveClickListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.submitForm();
        // The label is shown only after submitForm has passed the map on.
        owner.creatingLabel.setVisibility(View.VISIBLE);
    }
}
