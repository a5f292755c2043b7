/*
 * Writes a date picked in the form's date picker back to the form: dateText for the submitted
 * value and the day, month and year boxes shown on screen.
 */
package com.fenrelor.issue.create;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenrelor.service.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final IssueFormFragment owner;

    DateSetListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                          int dayOfMonth) {

        // Only the day and the short month name come from this formatted Date, and the year is
        // appended on the next line, giving the pattern dd/MMM/yyyy.
        owner.dateText = new SimpleDateFormat("dd/MMM").format(new Date(year, monthOfYear,
                dayOfMonth));
        owner.dateText += "/" + year;
        String day = "";
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        } else {
            day = "" + dayOfMonth;
        }
        String month = "";
        // monthOfYear is zero-based, so 0 is shown as "01" and 11 as "12".
        if (monthOfYear + 1 < 10) {
            month = "0" + (monthOfYear + 1);
        } else {
            month = "" + (monthOfYear + 1);
        }
        // With month-first order the box named dayText shows the month and monthText shows the
        // day, so the boxes read month, day, year.
        if (AppUtils.isMonthFirst()) {
            owner.dayText.setText(month);
            owner.monthText.setText(day);
            owner.yearText.setText(String.valueOf(year));
        } else {
            owner.dayText.setText(day);
            owner.monthText.setText(month);
            owner.yearText.setText(String.valueOf(year));
        }
        // Clearing the flag lets showDatePicker or showTimePicker open a picker again.
        owner.pickerOpen = false;
    }
}
