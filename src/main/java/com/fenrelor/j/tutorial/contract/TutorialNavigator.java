package com.fenrelor.j.tutorial.contract;

/**
 * Schema for navigation to sign up page.
 */
public interface TutorialNavigator {

    /**
     * Navigates to sign up page.
     */
    void navigateToSignUp();
}
