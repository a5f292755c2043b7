package com.fenrelor.dialog2;

public interface ChoiceCallback {
    /**
     * text is the item text, the dialog's text or null, depending on which ChoiceDialog method
     * opened it.
     */
    void onChoiceSelected(String text, int position);
}
