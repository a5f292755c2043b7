package com.fenrelor.issue.create;

import android.view.View;

/**
 * Click handler for the issues screen's cancel button; it finishes the whole hosting activity, not
 * just this fragment.
 */
class IssuesCancelClickListener implements View.OnClickListener{

    final IssuesFragment owner;
    IssuesCancelClickListener(IssuesFragment owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.getActivity().finish();
    }
}
