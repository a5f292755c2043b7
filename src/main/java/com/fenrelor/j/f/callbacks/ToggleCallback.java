package com.fenrelor.j.f.callbacks;

/**
 * loginWithSignUpData logs in with stored sign-up data; showPage shows the login page, loading or not.
 */
public interface ToggleCallback {
    void loginWithSignUpData();
    void showPage(boolean loading);
}
