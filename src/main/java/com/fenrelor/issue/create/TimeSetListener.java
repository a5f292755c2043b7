/*
 * Writes the time chosen in the form's time picker back to the form as 12-hour text: timeText for
 * submission and the hour and minute boxes.
 */
package com.fenrelor.issue.create;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final IssueFormFragment owner;

    TimeSetListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {

        // Zero-pads the minute, so 5 becomes "05".
        String minuteText;
        if (minuteOfHour < 10) {
            minuteText = "0" + minuteOfHour;
        } else {
            minuteText = "" + minuteOfHour;
        }
        // Same rule as createContentView. For example, 18:05 gives "6:05 pm", 12:05 gives
        // "12:05 pm" and 0:05 gives "12:05 am".
        if (hourOfDay >= 12) {
            minuteText += " pm";
            hourOfDay -= 12;
        } else {
            minuteText += " am";
        }
        if (hourOfDay == 0) {
            hourOfDay = 12;
        }

        owner.timeText = hourOfDay + ":" + minuteText;
        owner.hourText.setText(String.valueOf(hourOfDay));
        owner.minuteText.setText(minuteText);
        // Clearing the flag lets a date or time picker open again.
        owner.pickerOpen = false;
    }
}
