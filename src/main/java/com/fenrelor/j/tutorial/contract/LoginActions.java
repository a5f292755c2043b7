package com.fenrelor.j.tutorial.contract;

/**
 * Schema for navigation to login page and showing login dialog.
 */
public interface LoginActions {

    /**
     * Show the login page.
     */
    void showLogin();

    /**
     * Navigates to the login screen.
     */
    void navigateToLogin();
}
