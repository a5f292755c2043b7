/*
 * Callback that is given the index of a selected item through onSelected.
 */
package com.fenrelor.issues.api;

public interface Selectable {
    void onSelected(int idx);
}
