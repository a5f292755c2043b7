package com.fenrelor.j.tutorial;

import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.j.tutorial.contract.FinishListener;
import com.fenrelor.j.tutorial.contract.LoginActions;
import com.fenrelor.j.tutorial.contract.TutorialActions;
import com.fenrelor.j.tutorial.contract.TutorialNavigator;

/**
 * Both views must be set before any callback arrives, since neither is checked for null. onStart
 * and onFinish use loginView; onSignUpRequested uses signUpView.
 */
public class TutorialPresenter extends ActivityBinder implements TutorialActions, FinishListener {

    private TutorialNavigator signUpView;

    private LoginActions loginView;

    public void setSignUpView(final TutorialNavigator signUpView) {
        this.signUpView = signUpView;
    }

    public void setLoginView(final LoginActions loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onStart() {
        loginView.showLogin();
    }

    @Override
    public void onFinish() {
        loginView.navigateToLogin();
    }

    @Override
    public void onSignUpRequested() {
        signUpView.navigateToSignUp();
    }
}
