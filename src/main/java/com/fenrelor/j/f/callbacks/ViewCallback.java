package com.fenrelor.j.f.callbacks;

/**
 * Shows the login page, and leaves it for the main screen once logged in.
 */
public interface ViewCallback {
    void showPage();
    void onLoginDone();
}
