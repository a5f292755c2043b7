/*
 * Item-tap handler for ChoiceDialog.showListChoice: reports the tapped row's index, with the
 * dialog's toString() rather than the item text, to the current callback.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;

class ChoiceItemSelectListener implements DialogInterface.OnClickListener {

    final ChoiceDialog owner;

    ChoiceItemSelectListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.listener.onChoiceSelected(dialog.toString(), which);
    }
}
