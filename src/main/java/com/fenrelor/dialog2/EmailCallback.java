/*
 * Receives the trimmed recovery address, or null if it is empty or invalid.
 */
package com.fenrelor.dialog2;

public interface EmailCallback {
    void onEmailEntered(String email);
}
