/*
 * Sets IssueFormFragment's pickerOpen field back to false whenever the dialog this listener is
 * attached to is cancelled.
 */
package com.fenrelor.issue.create;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener{

    final IssueFormFragment host;
    CancelDialogListener(IssueFormFragment host){
        this.host = host;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.host.pickerOpen = false;
    }
}
