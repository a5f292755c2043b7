/*
 * Yes-button handler for ChoiceDialog.showSingleChoice: reads the checked row from the dialog's
 * ListView and reports that row's text and index to the current callback. The cast holds because
 * ChoiceDialog builds its dialogs with the support AlertDialog.Builder.
 */
package com.fenrelor.dialog2;

import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

class ChoiceItemConfirmListener implements DialogInterface.OnClickListener {

    final ChoiceDialog owner;

    ChoiceItemConfirmListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.support.v7.app.AlertDialog alertDialog = (android.support.v7.app.AlertDialog) dialog;
        ListView listView =  alertDialog.getListView();
        // Row 0 starts checked, so with items A, B, C and B checked this gives 1 and the text B.
        int position = listView.getCheckedItemPosition();
        ListAdapter adapter = listView.getAdapter();
        Object item = adapter.getItem(position);
        owner.listener.onChoiceSelected(String.valueOf(item), position);
    }
}
