package com.fenrelor.j.tutorial.contract;

/**
 * Schema for showing the tutorial page.
 */
public interface TutorialNavigator {

    /**
     * Shows the tutorial page.
     */
    void showPage();
}
