package com.fenrelor.j.tutorial.contract;

/**
 * Single callback for a sign-up request; TutorialPresenter forwards it to navigateToSignUp.
 */
public interface FinishListener {

    void onSignUpRequested();

}
