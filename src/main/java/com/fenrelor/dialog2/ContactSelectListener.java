/*
 * Receives the BasicUser that ListSelectorDialog reports when its confirm button is pressed.
 */
package com.fenrelor.dialog2;

import com.fenrelor.REST.model.contact.BasicUser;

public interface ContactSelectListener {
    void onSelected(BasicUser contact);
}
