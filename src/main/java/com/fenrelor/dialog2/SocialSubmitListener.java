/*
 * Receives the email, phone and PIN, in that order, on accept.
 */
package com.fenrelor.dialog2;

public interface SocialSubmitListener {
    void submit(String... fields);
}
