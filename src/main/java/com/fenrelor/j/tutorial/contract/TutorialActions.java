package com.fenrelor.j.tutorial.contract;

/**
 * Schema for main actions for tutorial page.
 */
public interface TutorialActions {

    /**
     * In TutorialPresenter, onLoginClicked shows the login page and onSignUpClicked the sign-up page.
     */
    void onLoginClicked();

    void onSignUpClicked();
}
