/*
 * Yes-button handler for TextInputDialog: passes the typed text to the callback unless it is
 * blank, then dismisses the dialog in both cases.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;

class TextInputConfirmListener implements DialogInterface.OnClickListener {

    final TextInputDialog owner;
    final TextInputEditText input;
    final TextInputCallback callback;

    TextInputConfirmListener(TextInputDialog owner, TextInputEditText input, TextInputCallback callback) {
        this.owner = owner;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String value = input.getText().toString().trim();
        if(!value.isEmpty()){
            // The blank check uses trimmed text, but the callback receives the text as typed, with
            // any leading or trailing spaces.
            callback.onInputConfirmed(input.getText().toString());
        }
        dialogInterface.dismiss();
    }
}
