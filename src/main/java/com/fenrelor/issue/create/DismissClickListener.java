/*
 * Dismisses the form's dialog when the form's cancel button is tapped, without submitting
 * anything.
 */
package com.fenrelor.issue.create;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final IssueFormFragment owner;

    DismissClickListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
