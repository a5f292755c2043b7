package com.fenrelor.j.tutorial;

import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.j.tutorial.contract.FinishListener;
import com.fenrelor.j.tutorial.contract.LoginActions;
import com.fenrelor.j.tutorial.contract.TutorialActions;
import com.fenrelor.j.tutorial.contract.TutorialNavigator;

/**
 * Both views must be set before any callback arrives, since neither is checked for null. The two
 * button callbacks use loginView; showTutorial uses tutorialView.
 */
public class TutorialPresenter extends ActivityBinder implements TutorialActions, FinishListener {

    private TutorialNavigator tutorialView;

    private LoginActions loginView;

    public void setTutorialView(final TutorialNavigator tutorialView) {
        this.tutorialView = tutorialView;
    }

    public void setLoginView(final LoginActions loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onLoginClicked() {
        loginView.showLogin();
    }

    @Override
    public void onSignUpClicked() {
        loginView.showSignUp();
    }

    @Override
    public void showTutorial() {
        tutorialView.showPage();
    }
}
