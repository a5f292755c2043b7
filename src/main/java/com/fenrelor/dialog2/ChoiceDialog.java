/*
 * Shows AlertDialogs for single-choice, plain-list, alert and yes/no questions, and routes answers
 * through the listener classes in this package to a ChoiceCallback. One builder is kept and reused
 * for every call, so any setting a call does not overwrite stays from earlier calls. The listener
 * field holds only the latest callback, and the handlers of every open dialog read it when
 * clicked.
 */
package com.fenrelor.dialog2;

import android.content.Context;

import com.fenrelor.fenrelor.R;

public class ChoiceDialog {

    /**
     * Shared by all show methods; each call builds a new dialog from its current settings.
     */
    private android.support.v7.app.AlertDialog.Builder builder;
    private Context context;
    /**
     * Read by the listener classes at click time; each show method except showAlert replaces it.
     */
    ChoiceCallback listener;

    public ChoiceDialog(Context context) {
        builder = new android.support.v7.app.AlertDialog.Builder(context);
        this.context = context;
    }


    public void showSingleChoice(String title, String[] content, ChoiceCallback callback) {
        listener = callback;
        builder.setMessage(null);
        builder.setTitle(title);
        // Row 0 starts checked and there is no item listener, so a tap only moves the check and
        // the yes button reads it.
        builder.setSingleChoiceItems(content, 0, null);
        builder.setPositiveButton(context.getResources().getText(R.string.button_yes), new ChoiceItemConfirmListener(this));
        builder.setNegativeButton(context.getResources().getText(R.string.button_no), null);
        builder.create().show();
    }

    public void showListChoice(String title, String[] items, ChoiceCallback callback) {
        listener = callback;
        // An earlier message would take the place of the items, and earlier buttons would still
        // answer, so both are cleared.
        builder.setMessage(null);
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        builder.setTitle(title).setItems(items, new ChoiceItemSelectListener(this));
        builder.create().show();
    }

    /**
     * Leaves listener unchanged, and a negative button or items set by an earlier call are not
     * cleared here.
     */
    public void showAlert(String title, String content) {
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(context.getResources().getText(R.string.button_yes), null);
        // The yes button has no listener, so it only closes the dialog and no callback is called.
        builder.create().show();
    }

    public void showConfirm(String title, String content, ChoiceCallback callback) {
        listener = callback;
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(context.getResources().getText(R.string.button_yes), new ChoiceConfirmListener(this));
        builder.setNegativeButton(context.getResources().getText(R.string.button_no), null);
        builder.show();
    }
}
