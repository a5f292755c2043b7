package com.fenrelor.j.tutorial.contract;

/**
 * Schema for navigation from the tutorial to the login and sign-up pages.
 */
public interface LoginActions {

    /**
     * Show the login page.
     */
    void showLogin();

    /**
     * Shows the sign-up page.
     */
    void showSignUp();
}
