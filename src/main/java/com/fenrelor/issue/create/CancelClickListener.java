/*
 * Finishes the hosting activity when the map step's cancel button is tapped, which ends issue
 * creation from that step.
 */
package com.fenrelor.issue.create;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final IssueMapFragment owner;

    CancelClickListener(IssueMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.getActivity().finish();
    }
}
