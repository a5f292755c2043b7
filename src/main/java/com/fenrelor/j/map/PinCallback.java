/*
 * Receives whether a checked PIN was valid as a single boolean.
 */
package com.fenrelor.j.map;

public interface PinCallback {
    public void onPinChecked(boolean valid);
}
