/*
 * Click handler with an empty body; the form sets it on its creating label.
 */
package com.fenrelor.issue.create;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final IssueFormFragment owner;

    EmptyClickListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
