package com.fenrelor.j.tutorial.contract;

/**
 * Schema for main actions for tutorial page.
 */
public interface TutorialActions {

    /**
     * In TutorialPresenter, onStart shows the login and onFinish navigates to it.
     */
    void onStart();

    void onFinish();
}
