/*
 * Confirm-button handler for ListSelectorDialog: hands the selected BasicUser to the dialog's
 * listener, then hides the dialog; when selectedIndex is -1 it only hides the dialog.
 */
package com.fenrelor.dialog2;

import android.view.View;

class ListSelectorConfirmListener implements View.OnClickListener {

    final ListSelectorDialog dialog;

    ListSelectorConfirmListener(ListSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.selectedIndex != -1) {
            dialog.listener.onSelected(dialog.items.get(dialog.selectedIndex));
        }
        dialog.hideDialogOnUiThread();
    }

}
