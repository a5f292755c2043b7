/*
 * Alert callback for a failed creation: on success or failure it runs the base handler, then
 * finishes the activity.
 */
package com.fenrelor.issue.create;

import com.fenrelor.callbacks.SimpleCallback;

class IssueDismissHandler extends SimpleCallback {

    final IssueCreateController owner;

    IssueDismissHandler(IssueCreateController presenter) {
        owner = presenter;
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        owner.activity.finish();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        owner.activity.finish();
    }
}
