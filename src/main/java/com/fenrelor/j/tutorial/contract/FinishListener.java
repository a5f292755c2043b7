package com.fenrelor.j.tutorial.contract;

/**
 * Shows the tutorial page; TutorialPresenter forwards it to the page's showPage.
 */
public interface FinishListener {

    void showTutorial();

}
