package com.fenrelor.dialog2;

public interface ChoiceCallback {
    /**
     * object is the item text, the dialog's text or null, depending on which ChoiceDialog method
     * opened it.
     */
    void onChoiceSelected(String object, int position);
}
