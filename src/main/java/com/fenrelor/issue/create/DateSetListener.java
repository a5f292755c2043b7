package com.fenrelor.issue.create;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenrelor.service.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Applies a picked date to dateText and the three date fields. The shared calendar is not changed,
 * so the next picker still starts at today.
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final IssueFormFragment owner;

    DateSetListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                          int dayOfMonth) {

        // Same format as createContentView. For example, 2024, 2, 5 gives "05/Mar/2024", because
        // monthOfYear 2 is March.
        owner.dateText = new SimpleDateFormat("dd/MMM").format(new Date(year, monthOfYear,
                dayOfMonth));
        owner.dateText += "/" + year;
        String d = "";
        if (dayOfMonth < 10) {
            d = "0" + dayOfMonth;
        } else {
            d = "" + dayOfMonth;
        }
        String m = "";
        // monthOfYear is zero-based, so 1 is added for display.
        if (monthOfYear + 1 < 10) {
            m = "0" + (monthOfYear + 1);
        } else {
            m = "" + (monthOfYear + 1);
        }
        if (AppUtils.isMonthFirst()) {
            owner.dayText.setText(m);
            owner.monthText.setText(d);
            owner.yearText.setText(String.valueOf(year));
        } else {
            owner.dayText.setText(d);
            owner.monthText.setText(m);
            owner.yearText.setText(String.valueOf(year));
        }
        // Lets the next picker open.
        owner.pickerOpen = false;
    }
}
