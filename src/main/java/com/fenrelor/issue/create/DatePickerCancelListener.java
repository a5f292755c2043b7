/*
 * Clears the form's pickerOpen flag when the date picker is cancelled, so a date or time picker
 * can open again.
 */
package com.fenrelor.issue.create;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnCancelListener {

    final IssueFormFragment owner;

    DatePickerCancelListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        owner.pickerOpen = false;
    }
}
