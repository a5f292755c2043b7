/*
 * Yes-button handler for ChoiceDialog.showConfirm: reports the confirmation to the dialog's
 * current callback as text null and position 0.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;

class ChoiceConfirmListener implements DialogInterface.OnClickListener {

    final ChoiceDialog owner;

    ChoiceConfirmListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.listener.onChoiceSelected(null, 0);
    }
}
