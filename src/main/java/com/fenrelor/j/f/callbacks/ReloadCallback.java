package com.fenrelor.j.f.callbacks;

/**
 * Single no-argument hook that opens the sign-up page from the login page.
 */
public interface ReloadCallback {
    void showSignUpFromLogin();
}
