/*
 * Receives the typed text when confirmed text is not blank.
 */
package com.fenrelor.dialog2;

public interface TextInputCallback {
    void onInputConfirmed(String value);
}
